package org.andengine.b;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the engine: while started, it runs a frame on the main looper every 16 ms; a frame
 * updates the engine's update handlers, then the scene. Nothing is drawn.
 */
public class a_2 {
    private static final long FRAME_MILLIS = 16;

    private final org.andengine.b.c.c options;
    private final org.andengine.a.e soundManager;
    private final org.andengine.a.e musicManager;
    private final List<org.andengine.b.b.a> updateHandlers = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable frame = this::frame;
    private org.andengine.c.c.e scene;
    private boolean running;
    private long lastFrameMillis;

    public a_2(final org.andengine.b.c.c options) {
        this.options = options;
        this.soundManager = options.b() ? new org.andengine.a.e() : null;
        this.musicManager = options.c() ? new org.andengine.a.e() : null;
    }

    /** Registers an engine-wide update handler. */
    public void a(final org.andengine.b.b.a updateHandler) {
        this.updateHandlers.add(updateHandler);
    }

    /** Sets the scene. */
    public void a(final org.andengine.c.c.e scene) {
        this.scene = scene;
    }

    /** The sound manager, when the options asked for sound. */
    public org.andengine.a.e g() {
        return this.soundManager;
    }

    /** The music manager, when the options asked for music. */
    public org.andengine.a.e h() {
        return this.musicManager;
    }

    /** The camera. */
    public org.andengine.b.a.a_2 c() {
        return this.options.a();
    }

    /** Starts the frames; starting twice runs one loop. */
    public void d() {
        if (!this.running) {
            this.running = true;
            this.lastFrameMillis = SystemClock.uptimeMillis();
            this.handler.postDelayed(this.frame, FRAME_MILLIS);
        }
    }

    /** Stops the frames. */
    public void e() {
        this.running = false;
        this.handler.removeCallbacks(this.frame);
    }

    /** Hands a touch in world coordinates to the scene. */
    public boolean a(final org.andengine.f.a.a event) {
        return this.scene != null && this.scene.a(event);
    }

    private void frame() {
        final long now = SystemClock.uptimeMillis();
        final float seconds = (now - this.lastFrameMillis) / 1000f;
        this.lastFrameMillis = now;
        for (final org.andengine.b.b.a updateHandler : this.updateHandlers) {
            updateHandler.a(seconds);
        }
        if (this.scene != null) {
            this.scene.u(seconds);
        }
        if (this.running) {
            this.handler.postDelayed(this.frame, FRAME_MILLIS);
        }
    }
}

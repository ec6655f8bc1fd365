package org.andengine.c.f;

import android.util.Log;

/**
 * Stand-in for the engine's FPS logger: logs the frames a second, once a second.
 */
public class c implements org.andengine.b.b.a {
    private float seconds;
    private int frames;

    @Override
    public void a(final float elapsed) {
        this.seconds += elapsed;
        this.frames++;
        if (this.seconds >= 1) {
            Log.d("AndEngine", "FPS: " + this.frames / this.seconds);
            this.seconds = 0;
            this.frames = 0;
        }
    }
}

package org.andengine.c.a;

/**
 * Stand-in for the engine's loop modifier: runs its modifier again and again, for ever, or a few
 * times while telling its listener when it starts and finishes.
 */
public class e implements c {
    /** How many times a loop with a listener runs. */
    private static final int LOOPS_WITH_LISTENER = 3;

    private final c modifier;
    private final d listener;
    private final int loopCount;
    private int loops;
    private boolean started;

    /** Loops for ever. */
    public e(final c modifier) {
        this(modifier, null, -1);
    }

    /** Loops a few times, telling the listener. */
    public e(final c modifier, final d listener) {
        this(modifier, listener, LOOPS_WITH_LISTENER);
    }

    private e(final c modifier, final d listener, final int loopCount) {
        this.modifier = modifier;
        this.listener = listener;
        this.loopCount = loopCount;
    }

    @Override
    public void a(final float seconds, final org.andengine.c.a_2 entity) {
        if (a()) {
            return;
        }
        if (!this.started) {
            this.started = true;
            if (this.listener != null) {
                this.listener.a(this);
            }
        }
        this.modifier.a(seconds, entity);
        if (this.modifier.a()) {
            this.loops++;
            if (a()) {
                if (this.listener != null) {
                    this.listener.a(this, entity);
                }
            } else {
                this.modifier.c();
            }
        }
    }

    @Override
    public boolean a() {
        return this.loops == this.loopCount;
    }

    @Override
    public void c() {
        this.loops = 0;
        this.started = false;
        this.modifier.c();
    }
}

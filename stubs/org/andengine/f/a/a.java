package org.andengine.f.a;

/**
 * Stand-in for the engine's touch event: an android.view.MotionEvent action at a point in world
 * coordinates (x right, y up).
 */
public final class a {
    private final int action;
    private final float x;
    private final float y;

    public a(final int action, final float x, final float y) {
        this.action = action;
        this.x = x;
        this.y = y;
    }

    /** The MotionEvent action, e.g. MotionEvent.ACTION_DOWN. */
    public int a() {
        return this.action;
    }

    /** x in the world. */
    public float b() {
        return this.x;
    }

    /** y in the world. */
    public float c() {
        return this.y;
    }
}

package org.andengine.c.c;

/**
 * Stand-in for the engine's touch area: what a scene hands a touch to.
 */
public interface d {
    /** Whether it takes touches now. */
    boolean v();

    /** Whether it holds the point (x, y) of the world. */
    boolean a(float x, float y);

    /** Handles the touch; local coordinates are from its lower left corner. */
    boolean a(org.andengine.f.a.a event, float localX, float localY);
}

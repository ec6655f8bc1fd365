package org.andengine.b.a;

/**
 * Stand-in for the engine's camera: the 320 x 480 world that the view shows.
 */
public class a_2 {
    /** Width of the world. */
    public float a() {
        return 320;
    }

    /** Height of the world. */
    public float b() {
        return 480;
    }
}

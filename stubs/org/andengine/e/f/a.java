package org.andengine.e.f;

/**
 * Stand-in for the engine's maths helpers.
 */
public final class a {
    private a() {
    }

    /** Degrees to radians. */
    public static float b(final float degrees) {
        return (float) Math.toRadians(degrees);
    }
}

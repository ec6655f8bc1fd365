package org.andengine.c;

/**
 * Stand-in for the engine's shape: a rectangle given by its centre (y up), its size and its
 * rotation.
 */
public interface c_2 {
    /** x of the centre. */
    float h();

    /** y of the centre. */
    float i();

    /** Width. */
    float j();

    /** Height. */
    float l();

    /** Width, scaled. */
    float k();

    /** Height, scaled. */
    float m();

    /** Rotation in degrees. */
    float o();

    /** The centre in scene coordinates. */
    float[] t();

    /** Moves the centre to (x, y). */
    void b(float x, float y);
}

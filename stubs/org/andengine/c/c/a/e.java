package org.andengine.c.c.a;

/**
 * Stand-in for the engine's parallax entity: a shape that a parallax background scrolls.
 */
public class e {
    final org.andengine.c.c_2 shape;

    public e(final org.andengine.c.c_2 shape) {
        this.shape = shape;
    }
}

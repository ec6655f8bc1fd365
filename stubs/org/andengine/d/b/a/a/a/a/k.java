package org.andengine.d.b.a.a.a.a;

/**
 * Stand-in for one region of the engine's texture pack.
 */
public class k extends org.andengine.opengl.c.d.d {
    k(final float x, final float y, final float width, final float height) {
        super(x, y, width, height);
    }
}

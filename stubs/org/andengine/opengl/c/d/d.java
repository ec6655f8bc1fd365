package org.andengine.opengl.c.d;

/**
 * Stand-in for the engine's texture region: a rectangle of a texture.
 */
public class d {
    private final float x;
    private final float y;
    private final float width;
    private float height;

    public d(final float x, final float y, final float width, final float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    /** Width. */
    public float d() {
        return this.width;
    }

    /** Height. */
    public float e() {
        return this.height;
    }

    /** Sets the height. */
    public void a(final float height) {
        this.height = height;
    }

    /** x in the texture. */
    public float b() {
        return this.x;
    }

    /** y in the texture. */
    public float c() {
        return this.y;
    }
}

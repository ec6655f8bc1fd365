package org.andengine.c.e;

/**
 * Stand-in for the engine's sprite: an entity showing a texture region, by default at the
 * region's size.
 */
public class h extends org.andengine.c.a_2 {
    public h(final float x, final float y, final org.andengine.opengl.c.d.d region,
            final org.andengine.opengl.d.a vertexBufferObjectManager) {
        this(x, y, region.d(), region.e(), region, vertexBufferObjectManager);
    }

    public h(final float x, final float y, final float width, final float height,
            final org.andengine.opengl.c.d.d region, final org.andengine.opengl.d.a vertexBufferObjectManager) {
        super(x, y, width, height);
    }

    /** Sets the blend source; it only matters for drawing. */
    public void b(final int blendFunctionSource) {
    }
}

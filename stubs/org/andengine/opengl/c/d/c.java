package org.andengine.opengl.c.d;

/**
 * Stand-in for the engine's tiled texture region: a region split into columns and rows of equal
 * tiles; its width and height are one tile's.
 */
public class c extends d {
    public c(final d region, final int columns, final int rows) {
        super(region.b(), region.c(), region.d() / columns, region.e() / rows);
    }
}

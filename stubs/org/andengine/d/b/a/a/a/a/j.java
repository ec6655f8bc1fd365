package org.andengine.d.b.a.a.a.a;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the engine's texture pack region library: the pack's regions by id.
 */
public class j {
    final Map<Integer, k> regions = new HashMap<>();

    /** The region with the id. */
    public k a(final int id) {
        return this.regions.get(id);
    }

    /** The region with the id, split into columns and rows of tiles. */
    public org.andengine.opengl.c.d.c a(final int id, final int columns, final int rows) {
        return new org.andengine.opengl.c.d.c(a(id), columns, rows);
    }
}

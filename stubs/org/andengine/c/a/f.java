/*
 * Slides an entity's x along the span, keeping its y.
 */
package org.andengine.c.a;

/**
 * Stand-in for the engine's move-x modifier.
 */
public class f extends b {
    public f(final float seconds, final float fromX, final float toX) {
        super(seconds, fromX, toX);
    }

    @Override
    protected void b(final org.andengine.c.a_2 entity, final float x) {
        entity.b(x, entity.i());
    }
}

/*
 * Sets an entity's alpha along the span's linear value.
 */
package org.andengine.c.a;

/**
 * Stand-in for the engine's alpha modifier.
 */
public class a extends b {
    public a(final float seconds, final float fromAlpha, final float toAlpha) {
        super(seconds, fromAlpha, toAlpha);
    }

    @Override
    protected void b(final org.andengine.c.a_2 entity, final float alpha) {
        entity.d(alpha);
    }
}

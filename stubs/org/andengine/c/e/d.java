package org.andengine.c.e;

import android.view.MotionEvent;

/**
 * Stand-in for the engine's button sprite: tile 0 is its normal look and tile 1 its pressed look.
 * A touch down inside shows the pressed tile; the touch up inside clicks.
 */
public class d extends h implements org.andengine.c.c.d {
    private final e listener;
    private int tile;
    private boolean pressed;

    public d(final float x, final float y, final org.andengine.opengl.c.d.d normal,
            final org.andengine.opengl.c.d.d pressed, final org.andengine.opengl.d.a vertexBufferObjectManager,
            final e listener) {
        super(x, y, normal, vertexBufferObjectManager);
        this.listener = listener;
    }

    public d(final float x, final float y, final org.andengine.opengl.c.d.c tiles,
            final org.andengine.opengl.d.a vertexBufferObjectManager, final e listener) {
        super(x, y, tiles, vertexBufferObjectManager);
        this.listener = listener;
    }

    /** Shows the given tile. */
    public void d(final int tile) {
        this.tile = tile;
    }

    /** The tile shown. */
    public int r() {
        return this.tile;
    }

    @Override
    public boolean a(final float x, final float y) {
        return Math.abs(x - h()) <= j() / 2 && Math.abs(y - i()) <= l() / 2;
    }

    @Override
    public boolean a(final org.andengine.f.a.a event, final float localX, final float localY) {
        if (event.a() == MotionEvent.ACTION_DOWN) {
            this.pressed = true;
            d(1);
        } else if (event.a() == MotionEvent.ACTION_UP && this.pressed) {
            this.pressed = false;
            d(0);
            if (this.listener != null) {
                this.listener.a(this, localX, localY);
            }
        }
        return true;
    }
}

package org.andengine.c.e;

/**
 * Stand-in for the engine's animated sprite: shows one tile of a tiled region at a time, and
 * steps through tiles with frame durations, once or looping.
 */
public class a_2 extends h {
    private int tile;
    private long[] frameMillis;
    private int firstTile;
    private boolean loop;
    private boolean animating;
    private float elapsedMillis;

    public a_2(final float x, final float y, final org.andengine.opengl.c.d.c tiles,
            final org.andengine.opengl.d.a vertexBufferObjectManager) {
        super(x, y, tiles, vertexBufferObjectManager);
    }

    /** Shows the given tile. */
    public void c(final int tile) {
        this.tile = tile;
    }

    /** The tile shown. */
    public int r() {
        return this.tile;
    }

    /** Animates from firstTile to lastTile, each frame for its milliseconds. */
    public void a(final long[] frameMillis, final int firstTile, final int lastTile, final boolean loop) {
        this.frameMillis = frameMillis;
        this.firstTile = firstTile;
        this.loop = loop;
        this.animating = true;
        this.elapsedMillis = 0;
        this.tile = firstTile;
    }

    /** Whether an animation is running. */
    public boolean y() {
        return this.animating;
    }

    /** Stops animating, keeping the tile shown. */
    public void d() {
        this.animating = false;
    }

    /** Set-up call that only matters for drawing. */
    public void z() {
    }

    /** Set-up call that only matters for drawing. */
    public void q() {
    }

    @Override
    public void u(final float seconds) {
        if (this.animating) {
            long total = 0;
            for (final long millis : this.frameMillis) {
                total += millis;
            }
            this.elapsedMillis += seconds * 1000;
            if (this.elapsedMillis >= total && !this.loop) {
                this.animating = false;
                this.tile = this.firstTile + this.frameMillis.length - 1;
            } else {
                long time = (long) this.elapsedMillis % total;
                int frame = 0;
                while (time >= this.frameMillis[frame]) {
                    time -= this.frameMillis[frame++];
                }
                this.tile = this.firstTile + frame;
            }
        }
        super.u(seconds);
    }
}

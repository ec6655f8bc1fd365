package org.andengine.c.a;

/**
 * Stand-in for the engine's span modifier: a value that goes from one end to the other over a
 * number of seconds, applied to an entity by each subclass.
 */
public abstract class b implements c {
    private final float duration;
    private final float from;
    private final float to;
    private float elapsed;

    protected b(final float duration, final float from, final float to) {
        this.duration = duration;
        this.from = from;
        this.to = to;
    }

    @Override
    public void a(final float seconds, final org.andengine.c.a_2 entity) {
        this.elapsed = Math.min(this.duration, this.elapsed + seconds);
        b(entity, this.from + (this.to - this.from) * (this.elapsed / this.duration));
    }

    @Override
    public boolean a() {
        return this.elapsed >= this.duration;
    }

    @Override
    public void c() {
        this.elapsed = 0;
    }

    /** Applies the value to the entity. */
    protected abstract void b(org.andengine.c.a_2 entity, float value);
}

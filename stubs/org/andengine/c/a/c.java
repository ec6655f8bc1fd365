package org.andengine.c.a;

/**
 * Stand-in for the engine's entity modifier: it changes an entity as its clock moves on.
 */
public interface c extends org.andengine.e.g.d {
    /** Moves the clock on by the seconds given and applies the modifier to the entity. */
    void a(float seconds, org.andengine.c.a_2 entity);

    /** Whether the modifier has finished. */
    boolean a();

    /** Puts the clock back to the start. */
    void c();
}

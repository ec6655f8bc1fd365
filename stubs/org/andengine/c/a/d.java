package org.andengine.c.a;

/**
 * Stand-in for the engine's modifier listener: told when a modifier starts and finishes.
 */
public interface d {
    /** The modifier started. */
    void a(Object modifier);

    /** The modifier finished on the item. */
    void a(org.andengine.e.g.d modifier, Object item);
}

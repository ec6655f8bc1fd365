package org.andengine.c.e;

/**
 * Stand-in for the engine's button click listener.
 */
public interface e {
    void a(d button, float touchAreaLocalX, float touchAreaLocalY);
}

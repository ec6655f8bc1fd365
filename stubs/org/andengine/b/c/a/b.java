package org.andengine.b.c.a;

/**
 * Stand-in for the engine's resolution policy: the view fills the screen and the world is
 * stretched over it.
 */
public class b {
}

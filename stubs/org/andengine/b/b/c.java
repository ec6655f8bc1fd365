package org.andengine.b.b;

/**
 * Stand-in for the engine's scene touch listener: gets the touches that no touch area takes.
 */
public interface c {
    boolean a(org.andengine.c.c.e scene, org.andengine.f.a.a event);
}

package org.andengine.a.b;

/**
 * Stand-in for the engine's music.
 */
public class a_2 extends org.andengine.a.d {
    a_2(final org.andengine.a.e manager) {
        super(manager);
    }

    /** Pauses the music. */
    public void g() {
        stop();
    }
}

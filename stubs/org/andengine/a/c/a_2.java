package org.andengine.a.c;

/**
 * Stand-in for the engine's sound.
 */
public class a_2 extends org.andengine.a.d {
    a_2(final org.andengine.a.e manager) {
        super(manager);
    }

    /** Stops the sound. */
    public void h() {
        stop();
    }
}

package org.andengine.b.c;

/**
 * Stand-in for the engine's audio options: whether the engine makes a sound and a music manager.
 */
public class b {
    boolean sound;
    boolean music;

    /** Asks for sound. */
    public b e() {
        this.sound = true;
        return this;
    }

    /** Asks for music. */
    public b c() {
        this.music = true;
        return this;
    }
}

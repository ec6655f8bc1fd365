package org.andengine.a;

/**
 * Stand-in for the engine's sound and music managers: the master volume that applies to all that
 * they play.
 */
public class e {
    private float masterVolume = 1;

    /** Sets the master volume; 0 mutes. */
    public void a(final float volume) {
        this.masterVolume = volume;
    }

    /** The master volume. */
    public float b() {
        return this.masterVolume;
    }
}

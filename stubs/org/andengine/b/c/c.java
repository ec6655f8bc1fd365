package org.andengine.b.c;

/**
 * Stand-in for the engine's options: orientation, resolution policy, camera and audio.
 */
public class c {
    private final org.andengine.b.a.a_2 camera;
    private final b audioOptions = new b();

    public c(final f orientation, final org.andengine.b.c.a.b policy, final org.andengine.b.a.a_2 camera) {
        this.camera = camera;
    }

    /** The audio options. */
    public b d() {
        return this.audioOptions;
    }

    /** The camera. */
    public org.andengine.b.a.a_2 a() {
        return this.camera;
    }

    /** Whether sound was asked for. */
    public boolean b() {
        return this.audioOptions.sound;
    }

    /** Whether music was asked for. */
    public boolean c() {
        return this.audioOptions.music;
    }
}

package org.andengine.d.b.a.a.a.a;

/**
 * Stand-in for the engine's texture pack: its image and its regions.
 */
public class b {
    private final j library;

    b(final j library) {
        this.library = library;
    }

    /** Loads the texture; with nothing drawn, there is nothing to upload. */
    public void b() {
    }

    /** The regions. */
    public j a() {
        return this.library;
    }
}

package org.andengine.a;

/**
 * Stand-in for what the engine's sounds and music share: a loaded asset that plays, loops and
 * stops, at its manager's master volume. Nothing is heard.
 */
public class d {
    private final e manager;
    private boolean looping;
    private boolean playing;
    private int plays;

    protected d(final e manager) {
        this.manager = manager;
    }

    /** Called once after loading; nothing is left to prepare here. */
    public void d() {
    }

    /** Sets looping. */
    public void a(final boolean looping) {
        this.looping = looping;
    }

    /** Plays. */
    public void f() {
        this.playing = true;
        this.plays++;
    }

    /** Stops playing. */
    protected void stop() {
        this.playing = false;
    }

    /** Whether it is playing. */
    public boolean isPlaying() {
        return this.playing;
    }

    /** How many times it was played. */
    public int getPlays() {
        return this.plays;
    }

    /** Whether it loops. */
    public boolean isLooping() {
        return this.looping;
    }

    /** The volume it plays at: its manager's master volume. */
    public float getVolume() {
        return this.manager.b();
    }
}

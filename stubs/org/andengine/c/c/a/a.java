package org.andengine.c.c.a;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the engine's self-scrolling parallax background: its parallax value grows with
 * time, moving its entities. Nothing is drawn.
 */
public class a {
    /** Parallax units a second. */
    private static final float RATE = 10;

    private final List<e> entities = new ArrayList<>();
    private float parallaxValue;

    /** Attaches a parallax entity. */
    public void a(final e entity) {
        this.entities.add(entity);
    }

    /** One frame: the parallax value moves on. */
    public void a(final float seconds) {
        this.parallaxValue += RATE * seconds;
    }

    /** The parallax value. */
    public float b() {
        return this.parallaxValue;
    }
}

package org.andengine.b.b;

/**
 * Stand-in for the engine's update handler: something that is told, frame by frame, how many
 * seconds have passed.
 */
public interface a {
    void a(float seconds);
}

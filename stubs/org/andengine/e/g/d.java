package org.andengine.e.g;

/**
 * Stand-in for the engine's modifier: what a modifier listener is told has finished.
 */
public interface d {
}

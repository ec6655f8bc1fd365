package org.andengine.opengl.c;

/**
 * Stand-in for the engine's texture manager; with nothing drawn, it holds nothing.
 */
public class e {
}

package org.andengine.opengl.d;

/**
 * Stand-in for the engine's vertex buffer object manager; with nothing drawn, it holds nothing.
 */
public class a {
}

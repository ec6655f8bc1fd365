package org.andengine.opengl.view;

/**
 * Stand-in for the engine's renderer listener: told when the render surface is created.
 */
public interface a {
    void i();
}

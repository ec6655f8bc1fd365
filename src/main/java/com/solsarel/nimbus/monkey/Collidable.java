package com.solsarel.nimbus.monkey;

import org.andengine.c.c_2;

/**
 * Something in the world with a shape that others can collide with.
 */
public interface Collidable {
    c_2 getShape();
}

package org.andengine.d.a.a;

import com.badlogic.gdx.physics.box2d.Body;

/**
 * Stand-in for the engine's physics connector: keeps an entity at its body.
 */
public class a {
    final org.andengine.c.c_2 entity;
    final Body body;

    public a(final org.andengine.c.c_2 entity, final Body body) {
        this.entity = entity;
        this.body = body;
    }
}

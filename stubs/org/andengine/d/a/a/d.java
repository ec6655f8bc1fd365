package org.andengine.d.a.a;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Box2D;
import com.badlogic.gdx.physics.box2d.World;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the engine's physics world, handing on to Box2D: each update steps the world and
 * puts each registered connector's entity at its body, 32 pixels a metre.
 */
public class d implements org.andengine.b.b.a {
    static final float PIXELS_PER_METRE = 32;

    private final World world;
    private final List<a> connectors = new ArrayList<>();

    public d(final Vector2 gravity) {
        Box2D.init();
        this.world = new World(gravity, false);
    }

    public Body a(final BodyDef bodyDef) {
        return this.world.createBody(bodyDef);
    }

    /** Registers a connector. */
    public void a(final a connector) {
        this.connectors.add(connector);
    }

    /** Unregisters a connector. */
    public void b(final a connector) {
        this.connectors.remove(connector);
    }

    @Override
    public void a(final float seconds) {
        this.world.step(seconds, 8, 3);
        for (final a connector : this.connectors) {
            final Vector2 position = connector.body.getPosition();
            connector.entity.b(position.x * PIXELS_PER_METRE, position.y * PIXELS_PER_METRE);
        }
    }
}

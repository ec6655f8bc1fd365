package org.andengine.d.a.a;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;

/**
 * Stand-in for the engine's physics factory.
 */
public final class c {
    private c() {
    }

    /** A fixture of the density. */
    public static FixtureDef a(final float density) {
        final FixtureDef fixtureDef = new FixtureDef();
        fixtureDef.density = density;
        return fixtureDef;
    }

    /** A box body of the entity's size, at its centre. */
    public static Body a(final d world, final org.andengine.c.c_2 entity, final BodyDef.BodyType type, final FixtureDef fixtureDef) {
        // The entity's rotation is never applied to the body in this stub, unlike the engine's
        // factory, which turns the box to match.
        final BodyDef bodyDef = new BodyDef();
        bodyDef.type = type;
        final float[] centre = entity.t();
        bodyDef.position.set(centre[0] / d.PIXELS_PER_METRE, centre[1] / d.PIXELS_PER_METRE);
        final Body body = world.a(bodyDef);
        final PolygonShape shape = new PolygonShape();
        shape.setAsBox(entity.k() / 2 / d.PIXELS_PER_METRE, entity.m() / 2 / d.PIXELS_PER_METRE);
        fixtureDef.shape = shape;
        body.createFixture(fixtureDef);
        shape.dispose();
        return body;
    }
}

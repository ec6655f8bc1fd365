/*
 * Builds the bobbing ground. loadTexture must run before initialize, which makes the sprite from
 * textureRegion, gives it bobModifier and adds a static physics body tied to it by a connector.
 * The other methods use sprite, so they need initialize first. pause, resume and setSpeed set
 * activity.background.paused in step with the bobbing.
 */
package com.solsarel.nimbus.monkey;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;

import org.andengine.c.a_2;
import org.andengine.c.c_2;

/**
 *
 * Represents a piece of ground.
 */
public final class Ground implements Collidable {
    private org.andengine.c.c.e scene;
    private org.andengine.d.a.a.d physicsWorld;
    private Body body;
    private org.andengine.d.a.a.a connector;
    private org.andengine.opengl.c.d.d textureRegion;
    private a_2 sprite;
    // The bobbing modifier.
    private org.andengine.c.a.c bobModifier;
    /**
     * Starts at 1 to match initialize, whose modifier uses 4.0, the value setSpeed would build for
     * speed 1 (4.0 / 1).
     */
    private float speed = 1;
    private MainActivity activity;

    public Ground(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public c_2 getShape() {
        return this.sprite;
    }

    /**
     * Changes the bobbing speed.
     */
    public void setSpeed(float newSpeed) {
        // A repeated speed does nothing. Any change pauses first, and only a positive speed builds
        // a new modifier and clears the pause, so 0 or less leaves everything paused.
        if (newSpeed != this.speed) {
            this.pause();

            if (newSpeed > 0) {
                // Only the first argument scales with speed: nimbus mode passes 1.75, giving 4.0 /
                // 1.75, about 2.29, against 4.0 at speed 1.
                final org.andengine.c.a.f amplitude = new org.andengine.c.a.f(4.0f / newSpeed, this.textureRegion.d() / 2,
                        0.0f);
                this.bobModifier = new org.andengine.c.a.e(amplitude);
                this.sprite.a(bobModifier);
                this.activity.background.paused = false;
            }

            this.speed = newSpeed;
        }
    }

    /**
     * Initialize the Ground Sprite, prepare scene and physicsWorld.
     *
     * @param scene
     * @param physicsWorld
     */
    public void initialize(final org.andengine.c.c.e scene, final org.andengine.d.a.a.d physicsWorld) {
        this.scene = scene;
        this.physicsWorld = physicsWorld;
        // Initialize the Ground Sprite.
        this.sprite = new org.andengine.c.e.h(this.textureRegion.d() / 2, this.textureRegion.e() / 2, this.textureRegion,
                this.activity.o());

        this.sprite.a(10);

        // Initialize the bobbing modifier.
        final org.andengine.c.a.f amplitude = new org.andengine.c.a.f(4.0f, this.textureRegion.d() / 2, 0.0f);
        this.bobModifier = new org.andengine.c.a.e(amplitude);
        this.sprite.a(bobModifier);
        scene.d(this.sprite);
        this.sprite.a(0);
        final FixtureDef fixtureDef = org.andengine.d.a.a.c.a(0);
        // Create the physics body.
        final float[] pos = this.sprite.t();
        // Pixel coordinates are divided by 32 for the body, the same scale used for the box size.
        // A sprite at (160, 40) yields (5, 1.25).
        final float pX = pos[0] / 32;
        final float pY = pos[1] / 32;
        final float width = this.sprite.k();
        final float height = this.sprite.m();
        final float rotation = this.sprite.o();
        // Define the body.
        final BodyDef bodyDef = new BodyDef();
        bodyDef.type = BodyDef.BodyType.StaticBody;
        bodyDef.position.x = pX;
        bodyDef.position.y = pY;
        // Create the body.
        final Body body = physicsWorld.a(bodyDef);
        final PolygonShape shape = new PolygonShape();
        // Box2D takes half-extents, hence 0.5 * size / 32, so a 320-wide sprite gives a half-width
        // of 5.
        shape.setAsBox(0.5f * width / 32, 0.5f * height / 32);
        fixtureDef.shape = shape;
        body.createFixture(fixtureDef);
        // createFixture copies the shape, so its native memory can be freed now.
        shape.dispose();
        // The box is centered on the body origin, so the world center equals the current position
        // and this call only applies the rotation.
        body.setTransform(body.getWorldCenter(), org.andengine.e.f.a.b(rotation));
        this.body = body;
        // Create the PhysicsConnector and register it with the physicsWorld.
        this.connector = new org.andengine.d.a.a.a(this.sprite, this.body);
        physicsWorld.a(this.connector);
    }

    /*
     * Whether the ground sprite touches the other object's shape.
     */
    public boolean collidesWith(final Collidable other) {
        // Player.crash passes the player, whose getShape is its sprite, to test whether it is on
        // the ground.
        return this.sprite.a(other.getShape());
    }

	/*
     * Loads in the ground texture.
	 */

    public void loadTexture() {
        // Ground texture.
        this.textureRegion = this.activity.spriteAtlas
                .a(23);
    }

	/*
     * Restarts the bobbing.
	 */
    public void resume() {
        // Pausing first routes the current modifier through b before a, so resume never hands the
        // sprite the same modifier twice in a row.
        this.pause();
        if (this.activity.background != null) {
            this.activity.background.paused = false;
        }
        this.sprite.a(this.bobModifier);
    }

	/*
     * Stops the bobbing.
	 */
    public void pause() {
        if (this.activity.background != null) {
            this.activity.background.paused = true;
        }

        this.sprite.b(this.bobModifier);
    }

    public a_2 getSprite() {
        return this.sprite;
    }
}

package com.solsarel.nimbus.monkey;

import android.content.Context;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import java.io.IOException;
import java.util.ArrayList;

import org.andengine.c.c_2;
import org.andengine.c.e.a_2;

/**
 * Switches between a normal sprite on a dynamic body and a nimbus sprite on a kinematic body. Only
 * one body is active and only one connector registered at a time.
 */
public final class Player implements Collidable {

    public Player(final MainActivity activity) {
        // We create the blink gradient modifier.
        this.activity = activity;
        final org.andengine.c.a.g gradientModifier = new org.andengine.c.a.g(new org.andengine.c.a.a(0.5f,
                1.0f, 0.25f), new org.andengine.c.a.a(0.5f, 0.25f, 1.0f));
        // PlayerListener sets and clears suspended from this modifier's callbacks. While it is
        // set, crash returns at once.
        this.blinkModifier = new org.andengine.c.a.e(gradientModifier, new PlayerListener(this));
    }

    /*
     * If not presently suspended, our player crashes and stops answering
     * taps.
     */
    private void crash() {
        if (this.suspended) {
            return;
        }
        // Crashing in nimbus mode first leaves it. With lastChoice 0 it returns, leaving crashed
        // false; setNimbusMode has already restarted the blink.
        if ( this.nimbusMode ) {
            this.setNimbusMode(false);
            if ( MainActivity.lastChoice == 0 ) {
                return;
            }
        }

        // Set to crashed
        this.crashed = true;
        // landingPending lets the landing sound play once. reset sets it again, and resetPosition
        // clears it.
        if (this.activity.ground.collidesWith(this)) {
            if (this.landingPending) {
            	this.landingSound.f();
                this.landingPending = false;
            }
        }

        // Frames 22 to 23 and chamSound start only once, until another effect's resetSoundFlags
        // clears the latch.
        if (!this.crashSoundPlayed) {
            this.resetSoundFlags();
            this.crashSoundPlayed = true;
            this.playerSprite.a(new long[] { 300, 200 }, 22, 23, false);
            this.stopSounds();
            this.chamSound.f();
        }
        for (final Object listener : this.pendingActions) {
        }
    }

    /*
     * This returns the Player's velocity.
     */
    private Vector2 getVelocity() {
        // Null until initialize has run.
        if (this.playerBody == null) {
            return null;
        }
        return this.playerBody.getLinearVelocity();
    }


    private void playRunEffect() {
        if (!this.runSoundPlayed) {

            this.resetSoundFlags();
            this.runSoundPlayed = true;
            this.playerSprite.a(new long[] { 100, 100, 100, 100, 100, 100, 100, 100 }, 8, 15, true);
            this.stopSounds();
            this.runSound.f();
        }
    }


    /**
     * Plays the jumping animation.
     */
    private void playJumpEffect() {
        // Unlike the other effects this does not stop sounds, so the jump sound started in
        // updateFlight keeps playing.
        if (!this.jumpSoundPlayed) {
            this.resetSoundFlags();
            this.jumpSoundPlayed = true;
            if (!this.nimbusMode) {
                this.playerSprite.a(new long[] { 150, 150, 150, 150, 150,
                        150 }, 16, 21, true);
            } else {
                this.nimbusSprite.a(new long[] { 150, 150, 150 }, 0, 2, true);
            }
        }
    }

    /**
     * Plays the falling animation.
     */
    private void playFallEffect() {
        if (!this.fallSoundPlayed) {
            this.resetSoundFlags();
            this.fallSoundPlayed = true;
            if (!this.nimbusMode) {
                this.playerSprite.a(new long[] { 300, 300 }, 2, 3, false);
            } else {
                this.nimbusSprite.a(new long[] { 150, 150 }, 5, 6, true);
            }
            this.stopSounds();
        }
    }

    /**
     * Plays the landing animation.
     */
    private void playLandEffect() {
        if (!this.midSoundPlayed) {
            this.resetSoundFlags();
            this.midSoundPlayed = true;
            if (!this.nimbusMode) {
                this.playerSprite.a(new long[] { 200,200 },6, 7, true);
            } else {
                this.nimbusSprite.a(new long[] { 150,150 }, 3, 4, true);
            }
            this.stopSounds();
        }
    }

    /**
     * Resets all boolean flags for sound and animation so that they can be
     * reused in a later event.
     */
    private void resetSoundFlags() {
        // Each effect clears all flags and sets its own. Repeated calls to one effect do nothing,
        // while switching to another restarts the animation.
        this.fallSoundPlayed = false;
        this.midSoundPlayed = false;
        this.jumpSoundPlayed = false;
        this.lowSoundPlayed = false;
        this.crashSoundPlayed = false;
        this.runSoundPlayed = false;

    }

    /**
     * All our sounds are stopped when one is played.
     */
    private void stopSounds() {
        this.chamSound.h();
        this.jumpSound.h();
        this.landingSound.h();
        this.passSound.h();
        this.runSound.h();


    }

    @Override
    public c_2 getShape() {
        return this.playerSprite;
    }

    // The players.
    public a_2 nimbusSprite;
    protected Body nimbusBody;

    protected Body playerBody;

    protected org.andengine.c.c.e scene;
    protected org.andengine.d.a.a.d physicsWorld;
    private a_2 playerSprite;


    // The blink modifier.
    private org.andengine.c.a.e blinkModifier;

    // Whether the player has hit an obstacle.
    protected boolean crashed;

    protected org.andengine.d.a.a.a playerConnector;
    protected org.andengine.d.a.a.a nimbusConnector;

    private ArrayList pendingActions = new ArrayList<>();

    protected boolean landingPending = true;

    boolean suspended = false;

    private org.andengine.opengl.c.d.c playerTexture, nimbusTexture;

    private org.andengine.a.c.a_2 passSound, chamSound, landingSound, jumpSound,
            runSound;

    private org.andengine.a.b.a_2 nimbusMusic;
    private boolean jumpSoundPlayed, fallSoundPlayed, midSoundPlayed,
            lowSoundPlayed, crashSoundPlayed, runSoundPlayed;

    private boolean nimbusMode = false;
    private int nimbusFrames = 0;
    MainActivity activity;

    public void updateFlight(final float touchX) {

        // Acts only before a crash. In nimbus mode a touchX below nimbusSprite.i() pushes down at
        // 1.15 times jumpVelocity, otherwise up.
        if (!this.crashed) {
            if (!this.nimbusMode) {
                this.playerBody.setLinearVelocity(0,
                        WorldConstants.jumpVelocity);
                this.runSound.h();
                this.jumpSound.f();
            } else {
                this.runSound.h();
                this.jumpSound.f();
                this.nimbusBody.setUserData(this.activity.elapsedTime);
                if (touchX < this.nimbusSprite.i()) {
                    this.nimbusBody.setLinearVelocity(0,
                            -WorldConstants.jumpVelocity * 1.15f);
                } else {
                    this.nimbusBody.setLinearVelocity(0,
                            WorldConstants.jumpVelocity * 1.15f);
                }
                // The user data ends as 2, the slow-down time that updateGame counts down.
                this.nimbusBody.setUserData(2f);
            }
        }

        for (final Object listener : this.pendingActions) {
        }

    }

    /*
     * This must be called once, to set up the initial physics and sprites for
     * the Player.
     */
    public void initialize(final org.andengine.c.c.e scene,
            final org.andengine.d.a.a.d physicsWorld) {
        this.scene = scene;
        this.physicsWorld = physicsWorld;

        // The player starts ON the ground.
        // The start height is 49 plus half the texture height. resetPosition uses the same
        // formula, so keep them in step.
        final float posY = 49.0f
                + this.playerTexture.e() / 2.0f;
        this.playerSprite = new a_2(
                80, posY, this.playerTexture, this.activity.o());
        this.playerSprite.d();

        scene.d(this.playerSprite);

        this.playerSprite.a(20);

        this.nimbusSprite = new a_2(0, 0,
                this.nimbusTexture, this.activity.o());
        scene.d(this.nimbusSprite);

        this.nimbusSprite.a(false);
        this.nimbusSprite.a(20);

        final FixtureDef fixtureDef = org.andengine.d.a.a.c.a(1.0f);
        this.playerBody = org.andengine.d.a.a.c.a(physicsWorld,
                this.playerSprite, BodyDef.BodyType.DynamicBody, fixtureDef);

        this.playerConnector = new org.andengine.d.a.a.a(this.playerSprite,
                this.playerBody);
        physicsWorld.a(this.playerConnector);
        final FixtureDef nimbusFixtureDef = org.andengine.d.a.a.c.a(0.1f);
        this.nimbusBody = org.andengine.d.a.a.c.a(physicsWorld, this.nimbusSprite,
                BodyDef.BodyType.KinematicBody, nimbusFixtureDef);
        // The nimbus body starts inactive and its connector is only registered when nimbus mode
        // turns on.
        this.nimbusBody.setActive(false);

        this.nimbusConnector = new org.andengine.d.a.a.a(this.nimbusSprite, this.nimbusBody);
        this.setVisible(false);
        this.playRunEffect();

    }

    /*
     * Shows or hides the player sprite.
     */
    public void setVisible(final boolean isVisible) {
        this.playerSprite.a(isVisible);
    }

    /*
     * Resets the player back to the first frame, as if nothing special had
     * happened.
     */
    public void reset() {
        // Flags are cleared first so playRunEffect is not skipped by a latched runSoundPlayed.
        this.resetSoundFlags();
        this.stopSounds();
        this.playRunEffect();

        this.landingPending = true;
        for (final Object listener : this.pendingActions) {
        }
    }

    /*
     * Updates the game state.
     */
    public void updateGame(final float delta) {
        if (this.nimbusMode) {
            // Keeps the nimbus sprite between 59 and 470. Above 470, updateFlight(0) pushes down;
            // below 59, updateFlight(480) pushes up. This has effect only before a crash.
            if (this.nimbusSprite.i() > 470) {
                this.updateFlight(0);
            } else {
                if (this.nimbusSprite.i() < 59) {
                    this.updateFlight(480);
                }
            }
        }
        if (!this.nimbusMode) {

            // Our player crashes if it touches any obstacle.
            if (!this.suspended
                    && (this.crashed || this.activity.backgroundManager
                    .collidesWith(this.playerSprite))) {
                // At the first hit, each obstacle's scroll is removed and the ground paused.
                // With no obstacles the ground keeps bobbing.
                if (!this.crashed) {
                    // We stop the obstacles and the ground before crashing.
                    for (final Obstacle bush : this.activity.backgroundManager.items) {
                        bush.removeScroll();
                        this.activity.ground.pause();
                    }
                }
                this.crash();
            }
        } else {
            if (MainActivity.lastChoice == 0) {
                if (!this.suspended
                        && (this.crashed || this.activity.backgroundManager
                        .collidesWith(this.nimbusSprite))) {
                    this.crash();
                }
            } else {
                if (this.crashed == false) {
                    if (!this.suspended
                            && (this.crashed || this.activity.backgroundManager
                            .collidesWith(this.nimbusSprite))) {
                        this.crash();
                        for (final Obstacle bush : this.activity.backgroundManager.items) {
                            bush.removeScroll();
                            this.activity.ground.pause();
                        }
                    }
                }

            }
        }

        // Pick the animation from the vertical velocity and the height.
        if (!this.nimbusMode) {

                // The animation is chosen only before a crash. Rising faster than 1 gives jump,
                // and y of 0 or less picks by height. Velocities between 0 and 1 keep the current
                // animation.
                if ((!this.crashed
                                && (this.playerBody != null) && (this.getVelocity().y > 1))) {
                        this.playJumpEffect();

                        for (final Object listener : this.pendingActions) {
                        }
                } else if ((!this.crashed
                                && (this.playerBody != null) && (this.getVelocity().y <= 0))
                                ) {
                        // The height bands split 480 minus ground and player height. With ground
                        // 49 and player 60 the span is 371, so above about 247 lands and above
                        // about 124 falls.
                        if (this.playerSprite.i() > (480
                       - this.activity.ground.getSprite().l()
                                - this.playerSprite.l()) * 2 / 3) {
                                this.playLandEffect();
                        } else if (this.playerSprite.i() > (480
                                - this.activity.ground.getSprite().l()
                                - this.playerSprite.l()) / 3) {
                                this.playFallEffect();
                        } else {
                                if (this.playerSprite.i() > this.activity.ground
                                        .getSprite().l() + this.playerSprite.l() * 0.75f) {
                                        if (!this.lowSoundPlayed) {
                                                this.resetSoundFlags();
                                                this.lowSoundPlayed = true;
                                                this.playerSprite.a(
                                                        new long[] { 100, 100 }, 4, 5, false);
                                                this.stopSounds();
                                        }
                                } else if (!this.playerSprite.y()) {
                                        this.playRunEffect();
                                }
                        }

                        for (final Object listener : this.pendingActions) {
                        }
                }
        } else {
            if (!this.crashed
                    && (this.nimbusBody != null)
                    && (this.nimbusBody.getLinearVelocity().y > 1)) {
                this.playJumpEffect();

            }
            else if(!this.crashed &&
                    (this.nimbusBody != null && (this.nimbusBody.getLinearVelocity().y < 0) )) {
                this.playFallEffect();
            }
            else if(!this.crashed &&
                    (this.nimbusBody != null)) {
                this.playLandEffect();
            }

            // The user data holds the remaining slow-down time.
            final Float timeRemaining = (Float) this.nimbusBody.getUserData();
            // Null until the first nimbus flap. While time is 0 or more, velocity is scaled by
            // time / 2 and time drops by delta: 2 keeps the velocity, 1 halves it.
            if (timeRemaining != null && timeRemaining >= 0) {
                final float yVelocity = this.nimbusBody.getLinearVelocity().y;
                this.nimbusBody.setLinearVelocity(0, (yVelocity * timeRemaining.floatValue())/2);
                this.nimbusBody.setUserData(timeRemaining - delta);
            }
        }

        for (final Obstacle obstacle : this.activity.backgroundManager.items) {
            if (obstacle.scored) {
                continue;
            }

            // An obstacle scores once, when its top pipe x reaches the player's x. scored stays
            // set so it is not counted again.
            if (obstacle.getX() <= this.playerSprite.h()) {
                obstacle.scored = true;
                this.activity.scoreManager.incrementScore();
                // Tracks on scores 1, 21, 41 and so on.
                if ((this.activity.scoreManager.getScore() % 20) == 1) {
                	this.activity.trackScreen(this.nimbusMode ? "Playing Nimbus" : "Playing Normal");
                }

                //play pass sound
                if (this.passSound != null)
                    this.passSound.f();
                // Every 10 points, scaleFactor drops 0.01 while above 1 and the static obstacleGap
                // drops 1 while above 80. This class never restores either.
                if ((this.activity.scoreManager.getScore() > 0)
                        && ((this.activity.scoreManager.getScore() % 10) == 0)) {
                    if ( this.activity.scaleFactor > 1.0f ) {
                        this.activity.scaleFactor -= 0.01f;
                    }
                    if ( WorldConstants.obstacleGap > 80 ) {
                        WorldConstants.obstacleGap -=1;
                    }
                }
                // Only an exact score of 20 unlocks nimbus. The "nimubus" key must match wherever
                // it is read.
                if (this.activity.scoreManager.getScore() == 20 && MainActivity.lastChoice == 0) {
                	this.activity.getPreferences(Context.MODE_PRIVATE).edit().putBoolean("nimubus", true).commit();
                	this.activity.nimbusButton.a(true);
                	this.activity.scene.a((org.andengine.c.c.d) this.activity.nimbusButton);
                }
                // In nimbus mode every 20 scored obstacles end the run on the UI thread.
                // setNimbusMode also zeroes this counter.
                if (this.nimbusMode) {
                    this.nimbusFrames++;
                    if (this.nimbusFrames >= 20) {
                        this.activity.runOnUiThread(new GameOver(this));
                        this.nimbusFrames = 0;
                    }
                }
                for (final Object listener : this.pendingActions) {
                }
            }
        }


    }

    /*
     * If Nimbus Mode is set and we're in normal mode, activates Nimbus Mode.
     * If Nimbus Mode is not set and we're in Nimbus mode, deactivates Nimbus
     * Mode.
     */
    public void setNimbusMode(final boolean isNimbusMode) {
        // Does nothing when the mode already matches, so connectors are never registered twice.
        if (this.nimbusMode != isNimbusMode) {
            this.nimbusMode = isNimbusMode;
            if (this.nimbusMode) {
                // We activate Nimbus Mode.
                this.nimbusSprite.a(true);
                this.nimbusSprite.c(this.playerSprite);
                this.playerSprite.a(false);

                // Set Player's physics connector to "off".
                this.physicsWorld.b(this.playerConnector);
                this.physicsWorld.a(this.nimbusConnector);
                this.nimbusBody.setTransform(this.playerBody.getPosition(),
                        this.nimbusBody.getAngle());
                this.nimbusBody.setActive(true);
                this.playerBody.setActive(false);
                if (MainActivity.lastChoice == 0 ) {
                    if(!this.crashed ) {
                        this.blinkModifier.c();
                        this.nimbusSprite.a(this.blinkModifier);
                    }
                }


                // Make objects move faster.
                this.activity.backgroundManager.setScrollSpeed(2f * 0.875f);
                this.activity.ground.setSpeed(2f * 0.875f);
                this.activity.scaleFactor = 1.25f;
                this.nimbusMusic.f();
                this.nimbusFrames = 0;
                this.activity.trackScreen("Playing Nimbus");

                this.activity.cloudSpriteRight.a(true);
                this.activity.cloudSpriteLeft.a(true);
            } else {
                // Now we deactivate Nimbus Mode.
                this.nimbusSprite.a(false);
                this.playerSprite.c(this.nimbusSprite);
                this.playerSprite.a(true);
                this.physicsWorld.a(this.playerConnector);
                this.physicsWorld.b(this.nimbusConnector);
                this.playerBody.setTransform(this.nimbusBody.getPosition(),
                        this.playerBody.getAngle());
                this.nimbusBody.setActive(false);
                this.playerBody.setActive(true);
                if (MainActivity.lastChoice == 0) {
                    if(!this.crashed ) {
                        this.blinkModifier.c();
                        this.playerSprite.a(this.blinkModifier);
                    }
                }

                // Return objects to normal speed.
                this.activity.backgroundManager.setScrollSpeed(1);
                this.activity.ground.setSpeed(1f);
                this.activity.scaleFactor = 2f;
                this.nimbusMusic.g();
                this.nimbusFrames = 0;
                this.activity.trackScreen("Playing Normal");
                this.activity.cloudSpriteRight.a(false);
                this.activity.cloudSpriteLeft.a(false);
            }

        }
    }

    public a_2 getSprite() {
        return this.playerSprite;
    }

    /*
     * Loads the textures and sounds.
     */
    public void loadSounds() {
        this.playerTexture = this.activity.spriteAtlas
                .a(21, 8, 3);
        this.nimbusTexture = this.activity.spriteAtlas
                .a(22, 7, 1);


        // An IOException stops loading at the failing file, and every sound after it stays null.
        try {
        	this.passSound = org.andengine.a.c.b.a(this.activity.k().g(), this.activity,
                        "mfx/pass_cot.ogg");
            this.passSound.d();
            this.passSound.a(false);

            this.chamSound = org.andengine.a.c.b.a(this.activity.k()
                    .g(), this.activity, "mfx/cham_cot.ogg");
            this.chamSound.d();
            this.chamSound.a(false);

            this.jumpSound = org.andengine.a.c.b.a(this.activity.k()
                    .g(), this.activity, "mfx/nhay.ogg");
            this.jumpSound.d();
            this.jumpSound.a(false);

            this.landingSound = org.andengine.a.c.b.a(this.activity
                    .k().g(), this.activity, "mfx/landing.ogg");
            this.landingSound.d();
            this.landingSound.a(false);

            this.runSound = org.andengine.a.c.b.a(this.activity.k()
                    .g(), this.activity, "mfx/chay.ogg");
            this.runSound.d();
            this.runSound.a(true);
            this.nimbusMusic = org.andengine.a.b.b.a(this.activity.k()
                .h(), this.activity, "mfx/nimbus.mp3");
            this.nimbusMusic.d();
            this.nimbusMusic.a(true);
        } catch (final IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * resetPosition: Puts the player back at its start position and removes
     * all obstacles.
     */
    public void resetPosition() {
        // Cleared so the next touch starts a fresh run, with no landing sound until reset.
        this.crashed = false;
        this.landingPending = false;

        final float posY = 49.0f
                + this.playerTexture.e() / 2.0f;
        this.playerSprite.b(80, posY);

        // We remove all obstacles from the scene and clear the lists.
        final BackgroundManager bgManager = this.activity.backgroundManager;
        for (final Obstacle bush : bgManager.items) {
            bush.removeFromScene();
        }

        // Both lists are cleared only after every obstacle's sprites have left the scene.
        bgManager.removedItems.clear();
        bgManager.items.clear();

        for (final Object listener : this.pendingActions) {
        }

        // Hide the player.
        this.setVisible(false);

        // Turn off Nimbus Mode if it was previously active.
        this.setNimbusMode(false);
    }

    public boolean isNimbusMode() {
        return this.nimbusMode;
    }


}

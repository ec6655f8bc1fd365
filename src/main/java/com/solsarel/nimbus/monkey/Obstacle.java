package com.solsarel.nimbus.monkey;

import org.andengine.c.c_2;

/**
 * A scrolling obstacle made of a top pipe and cap and, when present, a bottom pipe, cap and base.
 * Every piece carries the same scroll modifier, so they move together.
 */
public final class Obstacle implements Collidable {

    /*
     * Sets up the obstacle. If the bottom section is too short to hold its
     * caps, it is either dropped or grown to its minimum height at random.
     */
    public Obstacle(final BackgroundManager bgManager, final float topHeight, final float bottomHeight) {
        this.manager = bgManager;
        this.scrollFactor = 1.0f / 16;
        this.scored = false;
        this.hasBottomSection = true;
        // Every obstacle starts at x = 320, the same 320 used for the travel distance below.
        this.xPosition = 320.0f;

        // We store our top edge and requested bottom height.
        this.topHeight = topHeight;
        this.bottomHeight = bottomHeight;

        // Height of the ground sprite.
        final float groundEdge = this.manager.activity.ground.getSprite().l();

        // The bottom section is too short for its caps.
        if (this.bottomHeight < (this.manager.sunTexture.e()
                + this.manager.cloudTexture.e() + 2.0f)) {
            // If the roll of the dice is even:
            if (this.manager.activity.random.nextInt() % 2 == 0) {
                // We remove the bottom region entirely
                this.bottomHeight = 0.0f;
                // The bottom sprites are only created when this flag is true and stay null
                // otherwise. Every later use of them is guarded by it.
                this.hasBottomSection = false;
            }
            // Otherwise the bottom section gets the smallest height it can have.
            else {
                // The minimum is both cap heights plus 2. For example, caps of 20 and 16 give 38.
                this.bottomHeight = this.manager.sunTexture.e()
                        + this.manager.cloudTexture.e() + 2;
            }
        }
        // First, we must compute the height in which the gap will be
        // located.
        this.gapHeight = 480.0f - topHeight - this.bottomHeight - groundEdge;

        // Now, we scale our brick texture to meet that gapHeight.
        this.manager.groundTextureCopy.a(this.gapHeight);

        // And change the position of the top region based on the gapHeight.
        topPipe = new org.andengine.c.e.h(this.xPosition, 480.0f
                - this.gapHeight / 2.0f, this.manager.groundTextureCopy.d(), this.gapHeight,
                this.manager.groundTextureCopy, this.manager.activity.o());

        // Then we create the top cap.
        topCap = new org.andengine.c.e.h(this.xPosition, 480.0f
                - this.gapHeight + this.manager.sunTexture.e() / 2.0f,
                this.manager.sunTexture, this.manager.activity.o());

        // gapHeight is what remains of the 480 height after topHeight, bottomHeight and the
        // ground. For example, 100, 150 and 49 leave 181 for the top pipe.
        if (this.hasBottomSection) {
            // We do the same texture scaling procedure for the bottom section.
            this.manager.groundTexture.a(this.bottomHeight);

            // The bottom region sits on the ground.
            bottomPipe = new org.andengine.c.e.h(this.xPosition,
                    this.bottomHeight / 2 + groundEdge, this.manager.groundTexture.d(),
                    this.bottomHeight, this.manager.groundTexture, this.manager.activity.o());

            // Centered half a cap below the top of the bottom pipe, so the cap's upper edge lines
            // up with bottomHeight + groundEdge.
            bottomCap = new org.andengine.c.e.h(this.xPosition, (this.bottomHeight
                    + groundEdge - this.manager.cloudTexture.e() / 2.0f),
                    this.manager.cloudTexture, this.manager.activity.o());

            // The base rests on the ground, centered half its height above groundEdge.
            bottomBase = new org.andengine.c.e.h(this.xPosition,
                    this.manager.sunTexture.e() / 2.0f + groundEdge,
                    this.manager.sunTexture, this.manager.activity.o());

        }

        // And add them to the scene.
        this.manager.physicsScene.s();
        this.manager.scene.d(topPipe);
        this.manager.scene.d(topCap);

        if (this.hasBottomSection) {
            this.manager.scene.d(bottomCap);
            this.manager.scene.d(bottomPipe);
            this.manager.scene.d(bottomBase);
        }

        topPipe.a(1);
        topCap.a(1);

        if (this.hasBottomSection) {
            bottomCap.a(1);
            bottomPipe.a(1);
            bottomBase.a(1);
        }

        // We set the scrollObject to move to the left of the screen.

        // In case we have no bottom section, our scroll should be faster.
        if (!this.hasBottomSection) {
            // 1/16 becomes 1/40. This gives a shorter duration over the same distance, so a lone
            // top section crosses faster.
            this.scrollFactor = this.scrollFactor / 5.0f * 2.0f;
        }
        // The travel distance is the screen width plus the texture width.
        final float maxDistance = 320.0f + this.manager.sunTexture.d();
        // For example, with a 64-wide texture and factor 1/16: (320 + 64) / 16 = 24, divided by
        // scrollSpeed to give the duration.
        final float distanceToTravel = maxDistance * this.scrollFactor;

        // We start scrolling from our pre-calculated start position.
        this.scrollModifier =
                new ScrollModifier(distanceToTravel / this.manager.scrollSpeed, this.xPosition, -this.manager.sunTexture.d());

        // Adding and removing the modifier must always cover the same set of pieces, or they drift
        // apart.
        topPipe.a(this.scrollModifier);
        topCap.a(this.scrollModifier);
        if (this.hasBottomSection) {
            bottomCap.a(this.scrollModifier);
            bottomPipe.a(this.scrollModifier);
            bottomBase.a(this.scrollModifier);
        }
    }

    @Override
    public c_2 getShape() {
        return null;
    }

    /**
     * Whether the given shape hits any part of this obstacle.
     */
    public boolean collidesWith(final c_2 other) {
        // Each piece must pass both a(other) and overlaps, except bottomBase, which is tested with
        // a(other) alone. Bottom pieces are only read when they exist.
        return this.hasBottomSection ? topPipe.a(other) && Obstacle.overlaps(topPipe, other)
                || bottomPipe.a(other) && Obstacle.overlaps(bottomPipe, other)
                || topCap.a(other) && Obstacle.overlaps(topCap, other)
                || bottomCap.a(other) && Obstacle.overlaps(bottomCap, other)
                || bottomBase.a(other)
                : topPipe.a(other) && Obstacle.overlaps(topPipe, other)
                || topCap.a(other) && Obstacle.overlaps(topCap, other);

    }

    float xPosition;
    final BackgroundManager manager;
    private org.andengine.c.e.h topCap;

    private org.andengine.c.e.h topPipe;
    private org.andengine.c.e.h bottomPipe;
    private org.andengine.c.e.h bottomCap;
    private org.andengine.c.e.h bottomBase;
    private boolean hasBottomSection;

    float topHeight, bottomHeight, gapHeight;

    // Scales the scroll distance used for the scroll duration.
    float scrollFactor;
    public boolean scored;

    ScrollModifier scrollModifier;

    /**
     * Checks whether the boxes around the centres of the two shapes overlap,
     * leaving a small margin.
     */
    private static boolean overlaps(final c_2 pipe1, final c_2 pipe2) {
        final float[] center1 = {pipe1.h() + pipe1.j() / 2.0f,
                pipe1.i() + pipe1.l() / 2.0f};
        final float[] center2 = {pipe2.h() + pipe2.j() / 2.0f,
                pipe2.i() + pipe2.l() / 2.0f};
        final float abs_x = Math.abs(center1[0] - center2[0]);
        final float abs_y = Math.abs(center1[1] - center2[1]);
        final float offsetx = 2;
        final float offsety = 2;
        // Collision needs the center gap plus a margin of 10 in x and 6 in y to stay below the sum
        // of half sizes. For example, two 40-wide shapes overlap in x only when their centers are
        // less than 30 apart.
        final boolean collides = ((10 + abs_x) < (pipe1.j() / offsetx + pipe2.j() / offsetx))
                && ((6 + abs_y) < (pipe1.l() / offsety + pipe2.l() / offsety));
        return collides;
    }

    /*
     * Sets the speed of this Obstacle, as well as its animations.
     */
    public void setScrollSpeed(final float newSpeed) {
        // Get the current position of the Obstacle onScreen.
        final float currentPosition = this.topCap.h();
        // Calculate the remaining way to travel (offscreen).
        final float distanceToTravel = this.manager.sunTexture.d() + currentPosition;

        // We remove the old scroll modifier and create a new one with the
        // correct speed.
        if (this.scrollModifier != null) {

            // The old modifier is detached first so a piece is not moved by two modifiers at once.
            this.topPipe.b(this.scrollModifier);
            this.topCap.b(this.scrollModifier);
            if (this.hasBottomSection) {
                this.bottomCap.b(this.scrollModifier);
                this.bottomPipe.b(this.scrollModifier);
                this.bottomBase.b(this.scrollModifier);
            }
        }
        // The duration stays proportional to the distance left, from topCap's x to minus the
        // texture width. For example, x = 100 with width 64 gives 164 / 16 / newSpeed. A newSpeed
        // of 0 gives an infinite float duration.
        this.scrollModifier =
                new ScrollModifier(distanceToTravel * this.scrollFactor / newSpeed, currentPosition, -this.manager.sunTexture.d());

        this.topPipe.a(this.scrollModifier);
        this.topCap.a(this.scrollModifier);
        if (this.hasBottomSection) {
            this.bottomCap.a(this.scrollModifier);
            this.bottomPipe.a(this.scrollModifier);
            this.bottomBase.a(this.scrollModifier);
        }
    }

    /*
     * Removes the scroll modifier (when the player loses, for instance).
     */
    public void removeScroll() {
        this.topPipe.b(this.scrollModifier);
        this.topCap.b(this.scrollModifier);
        if (this.hasBottomSection) {
            this.bottomCap.b(this.scrollModifier);
            this.bottomPipe.b(this.scrollModifier);
            this.bottomBase.b(this.scrollModifier);
        }
    }

    /*
     * Returns the X coordinate of the top pipe.
     */
    public float getX() {
        // Player compares this x with its own to score the obstacle once it has passed.
        return this.topPipe.h();
    }

    /*
     * Disposes of the sprites of this object, removing them from the scene.
     */
    public void removeFromScene() {
        // Each sprite is detached from the scene before w() is called on it. The bottom pieces are
        // handled only when they exist.
        this.manager.scene.e(this.topPipe);
        this.manager.scene.e(this.topCap);
        // We dispose of these elements.
        this.topPipe.w();
        this.topCap.w();
        if (this.hasBottomSection) {
            this.manager.scene.e(this.bottomPipe);
            this.manager.scene.e(this.bottomCap);
            this.manager.scene.e(this.bottomBase);
            // Dispose items.
            this.bottomPipe.w();
            this.bottomCap.w();
            this.bottomBase.w();
        }
    }

}

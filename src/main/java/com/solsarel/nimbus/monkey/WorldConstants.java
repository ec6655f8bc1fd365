package com.solsarel.nimbus.monkey;

/**
 * Global world settings used by the game.
 */
public final class WorldConstants {
    /**
     * These have no initial values, so they stay 0 until MainActivity.a() assigns them; read them
     * only after that.
     */
    public static float playerRadius;
    public static float groundHeight;
    public static float obstacleWidth;
    public static float gravity;
    /** A jump's upward speed in m/s. */
    public static float jumpVelocity = 8;
    /** The free height between an obstacle's pipes, in pixels; Player narrows it towards 80. */
    public static float obstacleGap = 150;
}

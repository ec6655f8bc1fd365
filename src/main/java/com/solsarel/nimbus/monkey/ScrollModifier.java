package com.solsarel.nimbus.monkey;

/**
 * Moves an obstacle's pieces from fromX to toX. One instance is shared by all the pieces of an
 * obstacle, and each piece moves its clock on, which Obstacle's scroll factors allow for.
 */
final class ScrollModifier extends org.andengine.c.a.f {
	ScrollModifier(final float seconds, final float fromX, final float toX) {
		super(seconds, fromX, toX);
	}
}

package com.solsarel.nimbus.monkey;

/**
 * The scene's scrolling background. Ground pauses it when it stops bobbing, and it doesn't scroll
 * while paused.
 */
public final class Layer extends org.andengine.c.c.a.a {
	public boolean paused = false;

	@Override
	public final void a(final float seconds) {
		if (!paused) {
			super.a(seconds);
		}
	}
}

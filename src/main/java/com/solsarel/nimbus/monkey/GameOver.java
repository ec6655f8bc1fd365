package com.solsarel.nimbus.monkey;

import android.content.Context;

/**
 * Ends the round, once: the player counts as crashed, the obstacles and the ground stop, the score
 * is saved and the result screen shows. It does nothing when the result screen is already up.
 */
final class GameOver implements Runnable {
	final Player player;

	GameOver(final Player player) {
		this.player = player;
	}

	@Override
	public final void run() {
		final MainActivity activity = player.activity;
		if (activity.menuButton.v()) {
			return;
		}
		player.crashed = true;
		for (final Obstacle obstacle : activity.backgroundManager.items) {
			obstacle.removeScroll();
		}
		activity.ground.pause();
		activity.scoreManager.saveScore(activity.getPreferences(Context.MODE_PRIVATE));

		activity.scoreBoardSprite.a(true);
		activity.menuButton.a(true);
		activity.shareButton.a(true);
		activity.resumeButton.a(true);
		activity.scoreButton.a(true);
	}
}

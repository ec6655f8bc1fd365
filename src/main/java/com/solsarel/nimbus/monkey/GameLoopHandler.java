package com.solsarel.nimbus.monkey;

/**
 * The scene's update handler. It keeps elapsedTime, and while a round runs it adds an obstacle
 * every scaleFactor seconds until the player crashes, recycles those off screen, updates the
 * player, and ends the round once the crashed player is on the ground.
 */
final class GameLoopHandler implements org.andengine.b.b.a {
	final MainActivity activity;

	GameLoopHandler(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void a(final float seconds) {
		activity.elapsedTime += seconds;
		if (!activity.inRound) {
			return;
		}
		if (activity.targetTime != -1 && activity.elapsedTime >= activity.targetTime && !activity.gameController.crashed) {
			// The bottom height leaves room above it for the free height.
			final float bottomHeight = activity.random.nextFloat() * (480 - WorldConstants.groundHeight - WorldConstants.obstacleGap);
			activity.backgroundManager.items.add(new Obstacle(activity.backgroundManager, WorldConstants.obstacleGap, bottomHeight));
			activity.targetTime = activity.elapsedTime + activity.scaleFactor;
		}
		activity.backgroundManager.recycleOffscreenItems();
		activity.gameController.updateGame(seconds);
		if (activity.gameController.crashed && activity.ground.collidesWith(activity.gameController)) {
			activity.runOnUiThread(new GameOver(activity.gameController));
		}
	}
}

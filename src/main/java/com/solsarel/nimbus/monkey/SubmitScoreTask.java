/*
 * Carries a score captured by ScoreManager.saveScore. On the UI thread it passes that score and
 * the leaderboard_monkey_boy string to a games API call when the game helper exists and is signed
 * in. Unlike the achievement tasks, it has no isOnline check.
 */
package com.solsarel.nimbus.monkey;

import com.solsarel.soku.monkeyboy.R;

final class SubmitScoreTask implements Runnable {
	private final long score;
	final ScoreManager scoreManager;

	 SubmitScoreTask(ScoreManager scoreManager, long currentScore) {
		this.score = currentScore;
		this.scoreManager = scoreManager;
	}

	@Override
	public final void run() {
		if(this.scoreManager.activity.gameHelper != null && this.scoreManager.activity.gameHelper.isSignedIn()){
			com.google.android.gms.games.c.i.a(this.scoreManager.activity.gameHelper.getApiClient(), this.scoreManager.activity.getString(R.string.leaderboard_monkey_boy), score);
		}
	}
}

/*
 * Posted to the UI thread by ScoreManager.saveScore the first time a rank is reached. It calls a
 * games API method with the 7 dragon balls achievement string, but only when the game helper
 * exists, is signed in and the device is online.
 */
package com.solsarel.nimbus.monkey;

import com.solsarel.soku.monkeyboy.R;

final class DragonBallAchievementTask implements Runnable {

	final ScoreManager scoreManager;
	DragonBallAchievementTask(ScoreManager scoreManager) {
		this.scoreManager = scoreManager;
	}
	
	@Override
	public final void run() {
		if(this.scoreManager.activity.gameHelper != null && this.scoreManager.activity.gameHelper.isSignedIn() && this.scoreManager.activity.isOnline()){
			com.google.android.gms.games.c.g.b(this.scoreManager.activity.gameHelper.getApiClient(), this.scoreManager.activity.getString(R.string.achievement_7_dragon_balls));
		}
	}
}

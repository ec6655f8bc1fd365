/*
 * Posted to the UI thread by PlayButtonListener when a round starts. It passes the goku_fan
 * achievement string to a games API call, but only with an existing, signed-in game helper and a
 * network connection.
 */
package com.solsarel.nimbus.monkey;

import com.solsarel.soku.monkeyboy.R;

final class GokuFanAchievementTask implements Runnable {
	final PlayButtonListener listener;
	
	GokuFanAchievementTask(PlayButtonListener listener) {
		this.listener = listener;
	}
	@Override
	public final void run() {
		if(listener.activity.gameHelper != null && listener.activity.gameHelper.isSignedIn() && listener.activity.isOnline()){
			com.google.android.gms.games.c.g.b(listener.activity.gameHelper.getApiClient(), listener.activity.getString(R.string.achievement_goku_fan));
		}
	}
}

/*
 * Posted by StoreButtonListener on each tap. With a signed-in game helper and a network
 * connection, it calls a games API method with the goku_fan achievement string, using a() where
 * GokuFanAchievementTask uses b().
 */
package com.solsarel.nimbus.monkey;

import com.solsarel.soku.monkeyboy.R;

final class UnlockGokuFanAchievementTask implements Runnable {
	final StoreButtonListener listener;
	
	UnlockGokuFanAchievementTask(StoreButtonListener storeButtonListener) {
		this.listener = storeButtonListener;
	}
	@Override
	public final void run() {
		if(listener.activity.gameHelper != null && listener.activity.gameHelper.isSignedIn() && listener.activity.isOnline()){
			com.google.android.gms.games.c.g.a(listener.activity.gameHelper.getApiClient(), listener.activity.getString(R.string.achievement_goku_fan));							
		}
	}
}

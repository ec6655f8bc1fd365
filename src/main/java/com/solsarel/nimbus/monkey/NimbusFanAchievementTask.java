/*
 * Posted by NimbusButtonListener when a nimbus round starts. It calls the games API with the
 * nimbus_fan achievement string only if a game helper exists, is signed in and the device is
 * online.
 */
package com.solsarel.nimbus.monkey;

import com.solsarel.soku.monkeyboy.R;

final class NimbusFanAchievementTask implements Runnable {
	final NimbusButtonListener listener;
	
	NimbusFanAchievementTask(NimbusButtonListener nimbusButtonListener) {
		this.listener = nimbusButtonListener;
	}
	@Override
	public final void run() {
		if(listener.activity.gameHelper != null && listener.activity.gameHelper.isSignedIn() && listener.activity.isOnline()){
			com.google.android.gms.games.c.g.b(listener.activity.gameHelper.getApiClient(), listener.activity.getString(R.string.achievement_nimbus_fan));
			
		}
	}
}

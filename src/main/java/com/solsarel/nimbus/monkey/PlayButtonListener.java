/*
 * Handles the play button. It calls showAds on every tap. Only outside a round does it set
 * lastChoice to 0, start a round and post GokuFanAchievementTask to the UI thread.
 */
package com.solsarel.nimbus.monkey;

final class PlayButtonListener implements org.andengine.c.e.e {
	final MainActivity activity;
	PlayButtonListener(MainActivity activity) {
		this.activity = activity;
	}
	@Override
	public final void a(final org.andengine.c.e.d pButton, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		activity.showAds();
		if(!activity.inRound){
			MainActivity.lastChoice = 0;
			activity.startGame();
			//achievement_goku_fan 
			activity.runOnUiThread(new GokuFanAchievementTask(this));
			
		}
	}
}

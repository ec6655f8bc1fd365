/*
 * Handles the nimbus start button. It calls showAds on every tap. Only when no round is running
 * does it record CHOICE_NIMBUS, start a round, set the player's nimbus mode and post
 * NimbusFanAchievementTask.
 */
package com.solsarel.nimbus.monkey;

final class NimbusButtonListener implements org.andengine.c.e.e {
	
	final MainActivity activity;
	
	NimbusButtonListener(MainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void a(final org.andengine.c.e.d pButton, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		activity.showAds();
		if(!activity.inRound){
			MainActivity.lastChoice = MainActivity.CHOICE_NIMBUS;
			activity.startGame();
			activity.gameController.setNimbusMode(true);
			
			//achievement_nimbus_fan 
			activity.runOnUiThread(new NimbusFanAchievementTask(this));
		}
	}
}

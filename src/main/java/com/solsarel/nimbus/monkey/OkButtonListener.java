package com.solsarel.nimbus.monkey;

class OkButtonListener implements org.andengine.c.e.e {
	final MainActivity activity;
	OkButtonListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void a(final org.andengine.c.e.d pButton, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		// Returns to the menu only after a round has begun and the player has crashed; other
		// taps do nothing.
		if(activity.inRound && activity.gameController.crashed){
			activity.resetGame();
		}
	}
}

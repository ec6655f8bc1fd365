package com.solsarel.nimbus.monkey;

/**
 * The resume button of the result screen: the next round at once, with the same choice.
 */
final class ResumeButtonListener implements org.andengine.c.e.e {
	final MainActivity activity;

	ResumeButtonListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void a(final org.andengine.c.e.d pButton, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		activity.resetGame();
		activity.startGame();
		if (MainActivity.lastChoice == MainActivity.CHOICE_NIMBUS) {
			activity.gameController.setNimbusMode(true);
		}
	}
}

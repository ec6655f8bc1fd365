package com.solsarel.nimbus.monkey;

import android.view.MotionEvent;

/**
 * Takes the touches that no button takes: a touch down during a round flies the player, with the
 * touch's height.
 */
final class SceneTouchListener implements org.andengine.b.b.c {
	final MainActivity activity;

	SceneTouchListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean a(final org.andengine.c.c.e pScene, final org.andengine.f.a.a pSceneTouchEvent) {
		if (pSceneTouchEvent.a() == MotionEvent.ACTION_DOWN && activity.inRound) {
			activity.gameController.updateFlight(pSceneTouchEvent.c());
			return true;
		}
		return false;
	}
}

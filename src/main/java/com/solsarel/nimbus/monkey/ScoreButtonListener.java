/*
 * Handles a tap on the leaderboard icon through the activity's GameHelper. When connected, it
 * opens the game-services leaderboard screen for this game's board; otherwise it starts sign-in.
 */
package com.solsarel.nimbus.monkey;

import android.content.Context;

import com.solsarel.soku.monkeyboy.R;

/**
 * The leaderboard icon: shows the leaderboard when the player is signed in, else starts the
 * sign-in.
 */
final class ScoreButtonListener implements org.andengine.c.e.e {
	/**
	 * The request code the leaderboard screen is started with for a result.
	 */
	static final int REQUEST_LEADERBOARD = 1;

	final MainActivity activity;
	private final Context context;

	ScoreButtonListener(MainActivity activity, Context context) {
		this.activity = activity;
		this.context = context;
	}

	@Override
	public final void a(final org.andengine.c.e.d pButton, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		if (activity.gameHelper.isSignedIn()) {
			activity.startActivityForResult(com.google.android.gms.games.c.i.a(activity.gameHelper.getApiClient(),
					context.getString(R.string.leaderboard_monkey_boy)), REQUEST_LEADERBOARD);
		} else {
			activity.gameHelper.beginUserInitiatedSignIn();
		}
	}
}

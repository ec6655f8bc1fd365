package com.google.android.gms.games.c;

// Stand-in for the games service's leaderboards: a score is recorded in the api client.

import android.content.Intent;

/**
 * Leaderboards.
 */
public final class i {
	/** The action of the intent that shows a leaderboard. */
	public static final String ACTION_VIEW_LEADERBOARD = "com.google.android.gms.games.VIEW_LEADERBOARD";
	/** The extra that holds the leaderboard id. */
	public static final String EXTRA_LEADERBOARD_ID = "leaderboardId";

	private i() {
	}

	/** Submits a score. */
	public static void a(com.google.android.gms.common.api.c client, String id, long score) {
		client.submitScore(id, score);
	}

	/** The intent that shows the leaderboard. */
	public static Intent a(com.google.android.gms.common.api.c client, String id) {
		return new Intent(ACTION_VIEW_LEADERBOARD).putExtra(EXTRA_LEADERBOARD_ID, id);
	}
}

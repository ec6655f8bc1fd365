package com.google.android.gms.games.c;

// Stand-in for the games service's achievements: an unlock is recorded in the api client.

/**
 * Achievements.
 */
public final class g {
	private g() {
	}

	/** Unlocks an achievement. */
	public static void a(com.google.android.gms.common.api.c client, String id) {
		client.unlockAchievement(id);
	}

	/** Unlocks an achievement. */
	public static void b(com.google.android.gms.common.api.c client, String id) {
		client.unlockAchievement(id);
	}
}

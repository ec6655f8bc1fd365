package com.google.android.gms.common.api;

// Stand-in for the play-services api client: there is no server, so it connects when asked,
// and it keeps the achievements unlocked and the scores submitted.

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The api client.
 */
public final class c {
	/** A score submitted to a leaderboard. */
	public static final class Score {
		public final String leaderboardId;
		public final long score;

		Score(String leaderboardId, long score) {
			this.leaderboardId = leaderboardId;
			this.score = score;
		}
	}

	private boolean connected;
	private final List<String> achievements = new ArrayList<String>();
	private final List<Score> scores = new ArrayList<Score>();

	public c() {
	}

	/** Connects. */
	public void a() {
		connected = true;
	}

	/** Disconnects. */
	public void b() {
		connected = false;
	}

	/** Whether it is connected. */
	public boolean d() {
		return connected;
	}

	/** Records an achievement unlocked. */
	public void unlockAchievement(String id) {
		achievements.add(id);
	}

	/** Records a score submitted. */
	public void submitScore(String leaderboardId, long score) {
		scores.add(new Score(leaderboardId, score));
	}

	/** The ids of the achievements unlocked, in order. */
	public List<String> getUnlockedAchievements() {
		return Collections.unmodifiableList(achievements);
	}

	/** The scores submitted, in order. */
	public List<Score> getSubmittedScores() {
		return Collections.unmodifiableList(scores);
	}
}

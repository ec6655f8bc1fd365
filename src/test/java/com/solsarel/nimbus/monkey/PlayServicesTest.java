package com.solsarel.nimbus.monkey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.common.api.c;
import com.solsarel.soku.monkeyboy.R;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PlayServicesTest {
	private static final String FALLBACK = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

	/** Ads: online, a banner loads at launch and at a start tap under the fallback unit id; the lifecycle reaches it. */
	@Test
	public void adsLoadOnlineAndFollowTheLifecycle() {
		MainActivity.adUnitId = FALLBACK;
		Game game = new Game();
		AdView ad = game.activity.adView;
		assertEquals(FALLBACK, ad.getAdUnitId());
		assertEquals(1, ad.getRequests().size());
		game.tap(160, 240);
		assertEquals(2, ad.getRequests().size());
		game.controller.pause();
		assertTrue(ad.isPaused());
		game.controller.resume();
		assertFalse(ad.isPaused());
		game.controller.pause().stop().destroy();
		assertTrue(ad.isDestroyed());
	}

	/** Ads and achievements offline: the stored unit id is taken, but no banner loads and nothing unlocks. */
	@Test
	public void offlineLoadsNoAdAndUnlocksNothing() {
		RuntimeEnvironment.getApplication().getSharedPreferences(MainActivity.class.getName(), 0).edit()
				.putString("AD_UNIT_ID", "stored-unit").commit();
		shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class))
				.setActiveNetworkInfo(null);
		Game game = new Game();
		game.tap(160, 240);
		assertEquals("stored-unit", game.activity.adView.getAdUnitId());
		assertTrue(game.activity.adView.getRequests().isEmpty());
		assertTrue(game.activity.gameHelper.getApiClient().getUnlockedAchievements().isEmpty());
	}

	/** Analytics: "Menu" at launch and back at the menu, "Playing Nimbus" and "Playing Normal" as Player says. */
	@Test
	public void analyticsTracksTheScreens() {
		Game game = round();
		com.google.android.gms.analytics.l tracker = com.google.android.gms.analytics.c.a(game.activity).getTrackers().get(0);
		assertEquals(Arrays.asList("Menu"), tracker.getScreens());
		game.tap(160, 150);
		assertEquals(Arrays.asList("Menu", "Playing Nimbus"), tracker.getScreens());
		game.toResult();
		game.tap(105, 100);
		List<String> screens = tracker.getScreens();
		assertEquals(Arrays.asList("Playing Normal", "Menu"), screens.subList(screens.size() - 2, screens.size()));
	}

	/** Achievements and leaderboard, signed in and online: each start and the store unlock theirs, a new rank 7 dragon balls, each round's score is submitted. */
	@Test
	public void signedInRoundsUnlockAchievementsAndSubmitScores() {
		Game game = round();
		MainActivity a = game.activity;
		c api = a.gameHelper.getApiClient();
		String goku = a.getString(R.string.achievement_goku_fan);
		String board = a.getString(R.string.leaderboard_monkey_boy);
		assertTrue(a.gameHelper.isSignedIn());
		game.tap(160, 240);
		a.scoreManager.incrementScore();
		a.scoreManager.incrementScore();
		game.toResult();
		game.tap(215, 140);
		assertEquals("achievements", Arrays.asList(goku, a.getString(R.string.achievement_7_dragon_balls), goku),
				api.getUnlockedAchievements());
		assertEquals("leaderboard", board, api.getSubmittedScores().get(0).leaderboardId);
		assertEquals("leaderboard", a.scoreManager.getScore(), api.getSubmittedScores().get(0).score);
		game.tap(105, 100);
		game.tap(160, 150);
		game.toResult();
		assertEquals("achievements", a.getString(R.string.achievement_nimbus_fan),
				api.getUnlockedAchievements().get(3));
		assertEquals("no 7 dragon balls for a rank reached before", 4, api.getUnlockedAchievements().size());
		assertEquals("leaderboard", 2, api.getSubmittedScores().size());
		assertEquals("leaderboard", a.scoreManager.getScore(), api.getSubmittedScores().get(1).score);
	}

	/** Signed out: a round and the store button send no achievement and no score. */
	@Test
	public void signedOutSendsNothing() {
		Game game = round();
		game.activity.gameHelper.release();
		game.tap(160, 240);
		game.toResult();
		game.tap(215, 140);
		c api = game.activity.gameHelper.getApiClient();
		assertTrue(api.getUnlockedAchievements().isEmpty());
		assertTrue(api.getSubmittedScores().isEmpty());
	}

	/** A launch whose obstacles come the same each run. */
	private static Game round() {
		Game game = new Game();
		game.activity.random = new Random(1);
		return game;
	}
}

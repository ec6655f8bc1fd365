package com.solsarel.nimbus.monkey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.andengine.c.a_2;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A round, played through taps on the game's view and the engine's frames.
 */
@RunWith(RobolectricTestRunner.class)
public class RoundTest {
	static final float ON_GROUND = 79.48f;

	Game game;
	MainActivity activity;
	Player player;

	@Before
	public void launch() {
		WorldConstants.obstacleGap = 150;
		RuntimeEnvironment.getApplication().getSharedPreferences(MainActivity.class.getName(), 0).edit().putInt("bestScore", 1).commit();
		game = new Game();
		activity = game.activity;
		player = activity.gameController;
	}

	int plays(String sound) {
		return Game.<org.andengine.a.d>field(player, sound).getPlays();
	}

	ScoreDisplay counter(String name) {
		return Game.field(activity.scoreManager, name);
	}

	/** Play: the play button starts a round; the "get ready" sign fades and the score shows 0. */
	@Test
	public void playStartsARound() {
		game.tap(160, 240);
		game.run(1.1);

		assertTrue(activity.inRound);
		assertEquals(0, MainActivity.lastChoice);
		assertEquals(0f, game.<a_2>field("groundSprite").x(), 0f);
		assertFalse(game.<a_2>field("playButton").v());
		assertFalse(game.<a_2>field("nimbusStartButton").v());
		org.andengine.c.e.a_2 digit = Game.field(counter("scoreCounter"), "middleDigit");
		assertTrue(digit.v());
		assertEquals(0, digit.r());
	}

	/** Jump: a tap sends the player up with the jump sound; gravity brings it back down. */
	@Test
	public void tapJumpsAndGravityLands() {
		game.tap(160, 240);
		game.tap(100, 300);
		game.run(0.4);

		assertTrue(player.getSprite().i() > ON_GROUND + 50);
		assertEquals(1, plays("jumpSound"));
		game.run(1.5);
		assertEquals(ON_GROUND, player.getSprite().i(), 1f);
	}

	/** Obstacles: the first 2 s after the start, then one every scaleFactor s, at 80 px/s. */
	@Test
	public void obstaclesComeAndScrollAway() {
		game.obstacles(0f);
		game.tap(160, 240);
		game.run(1.9);
		assertEquals(0, activity.backgroundManager.items.size());
		game.run(0.2);
		Obstacle first = activity.backgroundManager.items.get(0);
		float x = first.getX();
		game.run(1);
		assertEquals(x - 80, first.getX(), 2f);
		assertEquals(1, activity.backgroundManager.items.size());
		game.run(1);
		assertEquals(2, activity.backgroundManager.items.size());
		game.run(4);
		assertFalse(activity.backgroundManager.items.contains(first));
	}

	/** Score: each obstacle passed scores with the pass sound; 10s tighten; 20 unlocks nimbus. */
	@Test
	public void passingScoresAndTwentyUnlocksTheNimbus() {
		game.obstacles(0f);
		game.tap(160, 240);
		game.run(44);

		assertEquals(20, activity.scoreManager.getScore());
		assertEquals(20, plays("passSound"));
		assertEquals(148f, WorldConstants.obstacleGap, 0f);
		assertEquals(1.98f, activity.scaleFactor, 0.001f);
		assertTrue(activity.getPreferences(0).getBoolean("nimubus", false));
		assertTrue(activity.nimbusButton.v());
	}

	/** Crash: a hit stops the obstacles and the ground; the landed player gets the result screen. */
	@Test
	public void crashShowsTheResultScreen() {
		game.obstacles(0f);
		game.tap(160, 240);
		game.run(7.5);
		game.obstacles(0.5f);
		game.run(3);
		assertTrue(player.crashed);

		Obstacle obstacle = activity.backgroundManager.items.get(0);
		float x = obstacle.getX();
		float groundX = activity.ground.getSprite().h();
		float backgroundX = activity.background.b();
		game.run(1);
		assertEquals(x, obstacle.getX(), 0f);
		assertEquals(groundX, activity.ground.getSprite().h(), 0f);
		assertEquals(backgroundX, activity.background.b(), 0f);
		assertEquals(ON_GROUND, player.getSprite().i(), 1f);
		assertEquals(1, plays("landingSound"));

		assertTrue(activity.scoreBoardSprite.v());
		assertTrue(activity.menuButton.v() && activity.shareButton.v() && activity.resumeButton.v() && activity.scoreButton.v());
		assertEquals(3, counter("roundScoreCounter").score);
		assertEquals(3, counter("bestScoreCounter").score);
		assertEquals(3, activity.getPreferences(0).getInt("bestScore", 0));
		assertEquals(",0", activity.getPreferences(0).getString("dragonball", null));
	}

	/** The stored best is only raised: a lower round keeps it. */
	@Test
	public void lowerScoreKeepsTheBest() {
		activity.getPreferences(0).edit().putInt("bestScore", 40).commit();
		game.obstacles(0.5f);
		game.tap(160, 240);
		game.run(6);

		assertEquals(0, counter("roundScoreCounter").score);
		assertEquals(40, counter("bestScoreCounter").score);
		assertEquals(40, activity.getPreferences(0).getInt("bestScore", 0));
	}

	/** OK: back to the menu with the score at 0 and the start buttons shown. */
	@Test
	public void okReturnsToTheMenu() {
		game.obstacles(0f);
		game.tap(160, 240);
		game.run(4.5);
		game.obstacles(0.5f);
		game.run(4);
		game.tap(105, 100);

		assertFalse(activity.inRound);
		assertEquals(0, activity.scoreManager.getScore());
		assertFalse(activity.menuButton.v());
		assertTrue(game.<a_2>field("playButton").v());
		assertTrue(game.<a_2>field("nimbusStartButton").v());
		assertFalse(activity.nimbusButton.v());
	}

	/** Nimbus start: the cloud goes up or down towards a tap; 20 obstacles passed end the run. */
	@Test
	public void nimbusStartRidesTheCloud() {
		game.obstacles(0f);
		game.tap(160, 150);
		assertEquals(1, MainActivity.lastChoice);
		assertTrue(player.isNimbusMode());

		float y = player.nimbusSprite.i();
		game.tap(100, 400);
		game.run(1);
		assertTrue(player.nimbusSprite.i() > y + 20);
		y = player.nimbusSprite.i();
		game.tap(100, 20);
		game.run(1);
		assertTrue(player.nimbusSprite.i() < y - 20);

		game.run(26);
		assertEquals(20, activity.scoreManager.getScore());
		assertTrue(activity.menuButton.v());
	}

	/** Nimbus start: an obstacle that hits the cloud ends the ride and the round. */
	@Test
	public void nimbusHitEndsTheRound() {
		game.obstacles(0.5f);
		game.tap(160, 150);
		game.run(5);

		assertFalse(player.isNimbusMode());
		assertTrue(player.crashed);
		assertTrue(activity.menuButton.v());
	}

	/** Nimbus toggle: puts the running player on the cloud; a hit drops it back, blinking, unhurt. */
	@Test
	public void nimbusToggleGivesASafeRide() {
		activity.getPreferences(0).edit().putBoolean("nimubus", true).commit();
		game.obstacles(0.5f);
		game.tap(160, 240);
		game.tap(160, 448);
		assertTrue(player.isNimbusMode());

		game.run(4);
		assertFalse(player.isNimbusMode());
		assertTrue(player.suspended);
		game.run(0.5);
		assertFalse(player.crashed);
		assertFalse(activity.menuButton.v());
		// The blink after the drop runs at its own pace, once per frame.
		game.run(1);
		assertTrue(player.suspended);
	}
}

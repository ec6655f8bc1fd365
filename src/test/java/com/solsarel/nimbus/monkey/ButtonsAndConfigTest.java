package com.solsarel.nimbus.monkey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ButtonsAndConfigTest {
	/** MainActivity's getPreferences(0), also before a launch: named by its class outside the app package. */
	private static SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences(MainActivity.class.getName(), Context.MODE_PRIVATE);
	}

	private static void assertSound(Game game, boolean on) {
		assertEquals(on ? 0 : 1, ((org.andengine.c.e.d) game.field("soundButton")).r());
		assertEquals(on ? 1f : 0f, game.activity.k().g().b(), 0);
		assertEquals(on ? 1f : 0f, game.activity.k().h().b(), 0);
	}

	/** Sound: a tap mutes and stores it, the next unmutes; pause mutes, resume restores; it holds at the next launch. */
	@Test
	public void soundButtonMutesAndTheSettingHolds() {
		Game game = new Game();
		game.tap(40, 440);
		assertSound(game, false);
		assertFalse(prefs().getBoolean("sound", true));
		game.tap(40, 440);
		assertSound(game, true);
		game.controller.pause();
		assertEquals(0f, game.activity.k().g().b(), 0);
		assertEquals(0f, game.activity.k().h().b(), 0);
		game.controller.resume();
		assertSound(game, true);
		game.tap(40, 440);
		game.controller.pause().resume();
		assertSound(game, false);
		assertSound(new Game(), false);
	}

	/** Store: the store button on the result screen opens storeUrl. */
	@Test
	public void storeButtonOpensTheStore() {
		Game game = new Game();
		game.tap(160, 240);
		game.toResult();
		game.tap(215, 140);
		Intent intent = shadowOf(game.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(MainActivity.storeUrl, intent.getDataString());
	}

	/** Leaderboard icon: signed in, the leaderboard opens; signed out, the sign-in starts. */
	@Test
	public void leaderboardIconShowsTheBoardOrSignsIn() {
		Game game = new Game();
		game.tap(280, 440);
		String id = game.activity.getString(com.solsarel.soku.monkeyboy.R.string.leaderboard_monkey_boy);
		Intent expected = com.google.android.gms.games.c.i.a(game.activity.gameHelper.getApiClient(), id);
		Intent intent = shadowOf(game.activity).getNextStartedActivityForResult().intent;
		assertTrue(expected.filterEquals(intent));
		assertEquals(id, intent.getStringExtra(com.google.android.gms.games.c.i.EXTRA_LEADERBOARD_ID));
		game.activity.gameHelper.release();
		game.tap(280, 440);
		assertTrue(game.activity.gameHelper.isSignedIn());
		assertNull(shadowOf(game.activity).getNextStartedActivityForResult());
	}

	/** Menu and Resume: back to the menu; the next round at once, on the cloud after a nimbus round. */
	@Test
	public void menuAndResumeButtons() {
		Game game = new Game();
		game.tap(160, 240);
		game.toResult();
		game.tap(215, 100);
		assertTrue(game.activity.inRound);
		assertFalse(game.activity.resumeButton.v() || game.activity.menuButton.v());
		assertFalse(game.activity.gameController.isNimbusMode());
		game.toResult();
		game.tap(215, 60);
		assertFalse(game.activity.inRound);
		assertFalse(game.activity.resumeButton.v() || game.activity.scoreButton.v());
		game.tap(160, 150);
		game.toResult();
		game.tap(215, 100);
		assertTrue(game.activity.inRound);
		assertEquals(MainActivity.CHOICE_NIMBUS, MainActivity.lastChoice);
		assertTrue(game.activity.gameController.isNimbusMode());
	}

	/** Serves body on loopback, launches the game and waits until the config thread got its reply. */
	private static void launchWithConfig(String body, boolean stored) throws Exception {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		CountDownLatch hit = new CountDownLatch(1);
		server.createContext("/", exchange -> {
			byte[] bytes = body.getBytes("UTF-8");
			exchange.sendResponseHeaders(200, bytes.length);
			exchange.getResponseBody().write(bytes);
			exchange.close();
			hit.countDown();
		});
		server.start();
		String source = MainActivity.sourceString;
		MainActivity.sourceString = "http://127.0.0.1:" + server.getAddress().getPort() + "/config.json";
		try {
			new Game();
			assertTrue(hit.await(10, TimeUnit.SECONDS));
			for (int i = 0; i < (stored ? 100 : 5) && !prefs().contains("URL_UPDATE"); i++) {
				Thread.sleep(100);
			}
		} finally {
			MainActivity.sourceString = source;
			server.stop(0);
		}
	}

	/** Config: the served unit id, version and update url are stored, and the next banner takes the unit id. */
	@Test
	public void configIsStoredAndTheBannerTakesIt() throws Exception {
		String unit = MainActivity.adUnitId;
		try {
			launchWithConfig("{\"adunitid\":\"ca-app-pub-1/2\",\"version\":7,\"url_update\":\"http://x.test/u\"}", true);
			assertEquals("ca-app-pub-1/2", prefs().getString("AD_UNIT_ID", null));
			assertEquals(7, prefs().getInt("VERSION", 0));
			assertEquals("http://x.test/u", prefs().getString("URL_UPDATE", null));
			assertEquals("ca-app-pub-1/2", new Game().activity.adView.getAdUnitId());
		} finally {
			MainActivity.adUnitId = unit;
		}
	}

	/** Config: a reply that lacks a key stores nothing. */
	@Test
	public void configLackingAKeyStoresNothing() throws Exception {
		launchWithConfig("{\"adunitid\":\"ca-app-pub-1/2\",\"version\":7}", false);
		assertTrue(prefs().getAll().keySet().toString(), !prefs().contains("AD_UNIT_ID") && !prefs().contains("VERSION"));
	}

	/** Update prompt: none at the app's version; above it, a dialog whose button opens URL_UPDATE. */
	@Test
	public void newerVersionPromptsForTheUpdate() {
		prefs().edit().putInt("VERSION", 1).putString("URL_UPDATE", "http://x.test/u").commit();
		new Game();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		prefs().edit().putInt("VERSION", 2).commit();
		Game game = new Game();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		game.run(0);
		Intent intent = shadowOf(game.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("http://x.test/u", intent.getDataString());
	}

	/** Crash handler: an uncaught exception is logged and reaches the earlier handler. */
	@Test
	public void crashHandlerLogsAndChains() {
		Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
		List<Throwable> caught = new ArrayList<>();
		Thread.setDefaultUncaughtExceptionHandler((t, e) -> caught.add(e));
		try {
			new Game();
			Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
			assertTrue(handler instanceof CrashHandler);
			RuntimeException crash = new RuntimeException("boom");
			handler.uncaughtException(Thread.currentThread(), crash);
			assertEquals(1, caught.size());
			assertSame(crash, caught.get(0));
			assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.throwable == crash));
		} finally {
			Thread.setDefaultUncaughtExceptionHandler(before);
		}
	}
}

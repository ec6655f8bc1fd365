/*
 * Launches MainActivity once through the Game harness and checks the state right after set-up. The
 * sprite atlas and the nimbus music have loaded, both start buttons are visible, every
 * result-screen button is hidden, and no round is running.
 */
package com.solsarel.nimbus.monkey;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.andengine.c.a_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
	/** The host launches MainActivity: the scene is built from Sprites.xml, the sounds load, the menu shows. */
	@Test
	public void launchShowsTheMenu() {
		Game game = new Game();
		MainActivity activity = game.activity;

		assertNotNull(activity.spriteAtlas.a(33));
		assertNotNull(Game.field(activity.gameController, "nimbusMusic"));
		// Private buttons are read by reflection through Game.field.
		assertTrue(game.<a_2>field("playButton").v());
		assertTrue(game.<a_2>field("nimbusStartButton").v());
		assertFalse(activity.menuButton.v());
		assertFalse(activity.shareButton.v());
		assertFalse(activity.resumeButton.v());
		assertFalse(activity.scoreButton.v());
		assertFalse(activity.inRound);
	}
}

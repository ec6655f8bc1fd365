package com.solsarel.nimbus.monkey;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
	@Test
	public void launchShowsTheMenu() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

		assertNotNull(activity.spriteAtlas);
		assertTrue(activity.gameController.getSprite() != null);
		assertTrue(activity.menuButton != null && !activity.menuButton.v());
		assertFalse(activity.resumeButton.v());
		assertFalse(activity.shareButton.v());
		assertFalse(activity.scoreButton.v());
		assertFalse(activity.gameOver);
	}
}

package com.solsarel.nimbus.monkey;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Random;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Runs the game as a player does: launched by the host, touched on its view, its frames run by
 * the main looper as the clock moves on.
 */
final class Game {
	final ActivityController<MainActivity> controller;
	final MainActivity activity;

	Game() {
		this.controller = Robolectric.buildActivity(MainActivity.class).setup();
		this.activity = controller.get();
	}

	/** Touches down and up at (x, y) of the 320 x 480 world, y up. */
	void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	void touch(int action, float x, float y) {
		View view = view();
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action,
				x * view.getWidth() / 320f, (480 - y) * view.getHeight() / 480f, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	/** The render view, under the frame layout that MainActivity sets as its content. */
	View view() {
		ViewGroup content = activity.findViewById(android.R.id.content);
		return ((ViewGroup) content.getChildAt(0)).getChildAt(0);
	}

	/** Makes every obstacle alike: its bottom height the share given of the room for it. */
	void obstacles(final float bottomShare) {
		activity.random = new Random() {
			@Override
			public float nextFloat() {
				return bottomShare;
			}

			@Override
			public int nextInt() {
				return 0;
			}
		};
	}

	/** Lets the engine run its frames for the seconds given. */
	void run(double seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	/** Runs the frames, for 20 seconds at most, until the result screen shows. */
	void toResult() {
		for (int i = 0; i < 40 && !activity.menuButton.v(); i++) {
			run(0.5);
		}
		assertTrue("result screen", activity.menuButton.v());
	}

	/** A private field of the activity, such as a button. */
	<T> T field(String name) {
		return field(activity, name);
	}

	/** A private field of an object of the game, such as one of the player's sounds. */
	@SuppressWarnings("unchecked")
	static <T> T field(Object owner, String name) {
		try {
			Field field = owner.getClass().getDeclaredField(name);
			field.setAccessible(true);
			return (T) field.get(owner);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}
}

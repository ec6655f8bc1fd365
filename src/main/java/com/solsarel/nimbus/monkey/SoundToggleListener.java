package com.solsarel.nimbus.monkey;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The sound button: flips the stored "sound" setting (on when unset) and applies it.
 */
final class SoundToggleListener implements org.andengine.c.e.e {
	final MainActivity activity;

	SoundToggleListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void a(final org.andengine.c.e.d pButton, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		final SharedPreferences prefs = activity.getPreferences(Context.MODE_PRIVATE);
		prefs.edit().putBoolean("sound", !prefs.getBoolean("sound", true)).commit();
		activity.f();
	}
}

package com.google.android.gms.analytics;

// Stand-in for the analytics service's tracker: it sends nothing and keeps the screens sent.

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * A tracker. Each hit sent is kept as the screen name it was sent under.
 */
public final class l {
	private String screenName;
	private final List<String> screens = new ArrayList<String>();

	l() {
	}

	/** Sets the screen name. */
	public void a(String screenName) {
		this.screenName = screenName;
	}

	/** Sends a hit under the current screen name. */
	public void a(Map<String, String> hit) {
		screens.add(screenName);
	}

	/** The screen names of the hits sent, in order. */
	public List<String> getScreens() {
		return Collections.unmodifiableList(screens);
	}
}

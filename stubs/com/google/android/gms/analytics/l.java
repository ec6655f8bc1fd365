package com.google.android.gms.analytics;

// Stand-in for the analytics service's tracker: it sends nothing and keeps the hits.

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A tracker. Each hit sent is kept with the screen name it was sent under.
 */
public final class l {
	/** The key of a hit's type. */
	public static final String HIT_TYPE = "hitType";
	/** The key under which a kept hit holds its screen name. */
	public static final String SCREEN_NAME = "screenName";

	private String screenName;
	private final List<Map<String, String>> hits = new ArrayList<Map<String, String>>();

	l() {
	}

	/** Sets the screen name. */
	public void a(String screenName) {
		this.screenName = screenName;
	}

	/** Sends a hit: a copy is kept, with the current screen name. */
	public void a(Map<String, String> hit) {
		Map<String, String> sent = new HashMap<String, String>(hit);
		sent.put(SCREEN_NAME, screenName);
		hits.add(sent);
	}

	/** The hits sent, in order. */
	public List<Map<String, String>> getHits() {
		return Collections.unmodifiableList(hits);
	}

	/** The screen names of the hits sent, in order. */
	public List<String> getScreens() {
		List<String> screens = new ArrayList<String>();
		for (Map<String, String> hit : hits) {
			screens.add(hit.get(SCREEN_NAME));
		}
		return screens;
	}
}

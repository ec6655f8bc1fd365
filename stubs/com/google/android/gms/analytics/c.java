package com.google.android.gms.analytics;

// Stand-in for the analytics service's entry point: one per app, it makes trackers.

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The analytics of one app. It keeps the trackers it made.
 */
public final class c {
	private static c instance;

	private final Context app;
	private final List<l> trackers = new ArrayList<l>();

	private c(Context app) {
		this.app = app;
	}

	/** The instance for the context's app; a new app gets a new one. */
	public static synchronized c a(Context context) {
		Context app = context.getApplicationContext();
		if (instance == null || instance.app != app) {
			instance = new c(app);
		}
		return instance;
	}

	/** A new tracker. */
	public l d() {
		l tracker = new l();
		trackers.add(tracker);
		return tracker;
	}

	/** The trackers made, in order. */
	public List<l> getTrackers() {
		return Collections.unmodifiableList(trackers);
	}
}

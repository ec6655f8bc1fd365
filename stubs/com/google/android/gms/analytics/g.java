package com.google.android.gms.analytics;

// Stand-in for the analytics service's screen-view hit builder.

import java.util.HashMap;
import java.util.Map;

/**
 * Builds a screen-view hit.
 */
public final class g {
	public g() {
	}

	/** The hit's fields: its type, "screenview". */
	public Map<String, String> a() {
		Map<String, String> hit = new HashMap<String, String>();
		hit.put("hitType", "screenview");
		return hit;
	}
}

package com.google.android.gms.ads;

// Stand-in for the ad service's request builder.

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a {@link b_2}.
 */
public final class c {
	private final List<String> testDevices = new ArrayList<String>();

	public c() {
	}

	/** Adds a test device. */
	public c b(String testDevice) {
		testDevices.add(testDevice);
		return this;
	}

	/** The request. */
	public b_2 a() {
		return new b_2(new ArrayList<String>(testDevices));
	}
}

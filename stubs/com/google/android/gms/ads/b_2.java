package com.google.android.gms.ads;

// Stand-in for the ad service's ad request: it only keeps the test devices it was built with.

import java.util.Collections;
import java.util.List;

/**
 * An ad request, made by {@link c}.
 */
public final class b_2 {
	/** The test-device id that stands for the emulator. */
	public static final String a = "emulator";

	private final List<String> testDevices;

	b_2(List<String> testDevices) {
		this.testDevices = Collections.unmodifiableList(testDevices);
	}

	/** The test devices, in the order they were added. */
	public List<String> getTestDevices() {
		return testDevices;
	}
}

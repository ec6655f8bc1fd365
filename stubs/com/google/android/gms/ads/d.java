package com.google.android.gms.ads;

// Stand-in for the ad service's ad size: a width and a height in dp.

/**
 * An ad size. {@link #g} is the banner.
 */
public final class d {
	/** The banner, 320 x 50. */
	public static final d g = new d(320, 50);

	public final int width;
	public final int height;

	d(int width, int height) {
		this.width = width;
		this.height = height;
	}
}

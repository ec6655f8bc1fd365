package com.google.android.gms.ads;

// Stand-in for the ad service's banner view: it shows nothing and keeps what it was told.

import android.content.Context;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A banner view. It keeps its unit id, its size, the requests loaded, and whether it is paused
 * or destroyed.
 */
public class AdView extends FrameLayout {
	private d adSize;
	private String adUnitId;
	private final List<b_2> requests = new ArrayList<b_2>();
	private boolean paused;
	private boolean destroyed;

	public AdView(Context context) {
		super(context);
	}

	public void setAdSize(d adSize) {
		this.adSize = adSize;
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	/** Loads an ad: the request is kept. */
	public void a(b_2 request) {
		requests.add(request);
	}

	/** Destroys the view. */
	public void a() {
		destroyed = true;
	}

	/** Pauses. */
	public void b() {
		paused = true;
	}

	/** Resumes. */
	public void c() {
		paused = false;
	}

	public d getAdSize() {
		return adSize;
	}

	public String getAdUnitId() {
		return adUnitId;
	}

	/** The requests loaded, in order. */
	public List<b_2> getRequests() {
		return Collections.unmodifiableList(requests);
	}

	public boolean isPaused() {
		return paused;
	}

	public boolean isDestroyed() {
		return destroyed;
	}
}

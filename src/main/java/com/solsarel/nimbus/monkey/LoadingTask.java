package com.solsarel.nimbus.monkey;

/**
 * The config thread that b() starts: fetches the config from MainActivity.sourceString.
 */
final class LoadingTask implements Runnable {
	final MainActivity activity;
	private final ConfigFetcher fetcher;

	LoadingTask(MainActivity activity, ConfigFetcher fetcher) {
		this.activity = activity;
		this.fetcher = fetcher;
	}

	@Override
	public final void run() {
		fetcher.fetchConfig(MainActivity.sourceString);
	}
}

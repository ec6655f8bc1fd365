package com.solsarel.nimbus.monkey;

import android.util.Log;

/**
 * The default uncaught-exception handler: logs the exception, then hands it to the handler that was
 * there before, where there was one.
 */
final class CrashHandler implements Thread.UncaughtExceptionHandler {
	final MainActivity activity;

	CrashHandler(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void uncaughtException(final Thread thread, final Throwable throwable) {
		Log.e("CrashHandler", "Uncaught exception in " + thread.getName(), throwable);
		if (activity.defaultExceptionHandler != null) {
			activity.defaultExceptionHandler.uncaughtException(thread, throwable);
		}
	}
}

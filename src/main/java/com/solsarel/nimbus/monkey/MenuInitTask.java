/*
 * Compares the update version stored in preferences with the installed package's versionCode. When
 * the stored one is higher, it shows a dialog whose Update button opens the stored update URL with
 * a view intent.
 */
package com.solsarel.nimbus.monkey;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;

/**
 * Runs once the menu is built: when the config's stored VERSION is above this app's versionCode,
 * a dialog offers the stored URL_UPDATE.
 */
final class MenuInitTask implements Runnable {
	final MainActivity activity;
	private final Context context;

	MenuInitTask(MainActivity activity, Context context) {
		this.activity = activity;
		this.context = context;
	}

	@Override
	public final void run() {
		final SharedPreferences prefs = activity.getPreferences(Context.MODE_PRIVATE);
		final int versionCode;
		try {
			// If the package manager can't find this package, the error is logged and the check
			// ends with no dialog.
			versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			Log.e("MenuInitTask", e.toString());
			return;
		}
		// A missing VERSION reads as 0. A stored 2 against versionCode 1 shows the dialog; a
		// stored 1 against 1 does not.
		if (prefs.getInt("VERSION", 0) > versionCode) {
			final String updateUrl = prefs.getString("URL_UPDATE", null);
			new AlertDialog.Builder(context)
					.setMessage("A new version is available.")
					.setPositiveButton("Update", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(updateUrl)));
						}
					})
					.setNegativeButton("Close", null)
					.show();
		}
	}
}

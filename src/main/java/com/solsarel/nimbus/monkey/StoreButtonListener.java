/*
 * Handles the share button. It first posts UnlockGokuFanAchievementTask to the UI thread, then
 * opens MainActivity.storeUrl with an ACTION_VIEW intent. If no activity can handle the intent,
 * the error is only logged. MainActivity passes itself as both constructor arguments.
 */
package com.solsarel.nimbus.monkey;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

final class StoreButtonListener implements org.andengine.c.e.e {
	final MainActivity activity;
	private final MainActivity context;
	StoreButtonListener(MainActivity activity,	MainActivity context) {
		this.activity = activity;
		this.context = context;
	}

	@Override
	public final void a(final org.andengine.c.e.d pButton, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		//achievement_goku_fan
		activity.runOnUiThread(new UnlockGokuFanAchievementTask(this));
		
		Uri uri = Uri.parse(MainActivity.storeUrl);
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		try{
			context.startActivity(intent);
		}catch(ActivityNotFoundException  e){
			Log.e("JumpyyGoku", e.toString());
		}
	}
}

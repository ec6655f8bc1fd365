/*
 * Runs on the UI thread, posted by MainActivity.showAds. When the activity has an ad view and a
 * network connection, it calls setEnabled(true) and setVisibility(VISIBLE) on the view, then
 * passes it a value built by a chain of calls that ends in a().
 */
package com.solsarel.nimbus.monkey;

import android.view.View;

import com.google.android.gms.ads.b_2;

final class AdLoaderTask implements Runnable {
	 final MainActivity activity;
	 
	 AdLoaderTask(MainActivity main) {
		this.activity = main;
	}
	
	@Override
	public final void run() {
		// The null check covers the case where the task runs before h() has created adView.
		if(activity.adView != null && activity.isOnline()){
			activity.adView.setEnabled(true);
			activity.adView.setVisibility(View.VISIBLE);
			
			b_2 request = new com.google.android.gms.ads.c()
						            .b(b_2.a)
						            .b("B3EEABB8EE11C2BE770B684D95219ECB")
						            .b("F594C22F2590022CF61B7D9A55478039") 
						            .b("B076ABE677B1A2C39072F2D165CA8858")
						            .a();
				activity.adView.a(request);
		}
	}
}

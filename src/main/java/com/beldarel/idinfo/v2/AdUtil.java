package com.beldarel.idinfo.v2;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Loads an ad request into the ad view (R.id.ad) of the screen that calls it.
 */
public class AdUtil {

	public static void createAd(Activity activity) {
		AdView adView = (AdView) activity.findViewById(R.id.ad);
		adView.loadAd(new AdRequest.Builder().build());
	}
}

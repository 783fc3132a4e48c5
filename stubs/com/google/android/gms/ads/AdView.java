// Stand-in for the ad SDK's AdView (com.google.android.gms.ads), which the registries here do not
// serve. No ad service is reached: a loaded request shows one plain grey box where the ad would be.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest request) {
		View placeholder = new View(getContext());
		placeholder.setBackgroundColor(Color.LTGRAY);
		removeAllViews();
		addView(placeholder);
	}
}

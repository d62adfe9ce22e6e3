/*
 * Stand-in for the ad library's banner view, which no registry here serves: a plain view that
 * layouts hold and that takes a request without loading or showing any ad.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest request) {
	}
}

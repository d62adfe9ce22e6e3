/*
 * Stand-in for the ad library's request, which no registry here serves: it only carries
 * what AdView.loadAd is handed.
 */
package com.google.android.gms.ads;

public class AdRequest {

	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}

// Stand-in for the Google Mobile Ads SDK's full-screen ad: it talks to no server, loads at once
// and shows nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener adListener) {
	}

	/**
	 * Loads at once and calls no listener, unlike the SDK.
	 */
	public void loadAd(AdRequest adRequest) {
		loaded = true;
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
	}
}

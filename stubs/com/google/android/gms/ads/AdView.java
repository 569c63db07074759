// Stand-in for the Google Mobile Ads SDK's banner: it talks to no server; once loaded it shows a
// plain placeholder of its AdSize.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class AdView extends View {

	private AdSize adSize;
	private boolean loaded;

	public AdView(Context context) {
		super(context);
	}

	public void setAdSize(AdSize adSize) {
		this.adSize = adSize;
	}

	public void setAdUnitId(String adUnitId) {
	}

	/**
	 * Loads at once without an ad unit id, unlike the SDK.
	 */
	public void loadAd(AdRequest adRequest) {
		loaded = true;
		setBackgroundColor(Color.rgb(255, 193, 7));
		requestLayout();
	}

	public void destroy() {
		loaded = false;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		float density = getResources().getDisplayMetrics().density;
		setMeasuredDimension(loaded ? Math.round(adSize.width * density) : 0,
				loaded ? Math.round(adSize.height * density) : 0);
	}
}

// Stand-in for the Google Mobile Ads SDK's request: it carries nothing and goes to no server.
package com.google.android.gms.ads;

public class AdRequest {

	public static class Builder {

		public AdRequest build() {
			return new AdRequest();
		}
	}
}

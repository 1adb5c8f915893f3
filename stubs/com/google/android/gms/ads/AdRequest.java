// Stand-in for the Google Mobile Ads SDK (not served by any registry here), so that the app's ad
// code runs. Only the members the app calls; no ad network, no ad content.

package com.google.android.gms.ads;

public class AdRequest {

	/** The code of a load that found no ad to serve. */
	public static final int ERROR_CODE_NO_FILL = 3;

	private AdRequest() {
	}

	public static class Builder {

		public AdRequest build() {
			return new AdRequest();
		}
	}
}

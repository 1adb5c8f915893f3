// Stand-in for the Google Mobile Ads SDK (not served by any registry here), so that the app's ad
// code runs. Only the members the app calls; no ad network, no ad content.

package com.google.android.gms.ads;

public class AdError {

	private final int code;
	private final String message;

	public AdError(int code, String message) {
		this.code = code;
		this.message = message;
	}

	public int getCode() {
		return code;
	}

	public String getMessage() {
		return message;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "(" + code + ", " + message + ")";
	}
}

// Stand-in for the Google Mobile Ads SDK (not served by any registry here), so that the app's ad
// code runs. Only the members the app calls; no ad network, no ad content.

package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

/**
 * Loads answer later on the main thread: by default with an ad whose show reports "shown" and
 * then "dismissed", as if the user closed it at once.
 */
public class InterstitialAd {

	/** Set by tests only: loads then answer onAdFailedToLoad (no fill, code 3). */
	public static boolean failLoads = false;
	/** Set by tests only: show then answers onAdFailedToShowFullScreenContent. */
	public static boolean failShows = false;

	private FullScreenContentCallback fullScreenContentCallback;

	private InterstitialAd() {
	}

	public static void load(Context context, String adUnitId, AdRequest adRequest,
			final InterstitialAdLoadCallback loadCallback) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (failLoads) {
					loadCallback.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill."));
				} else {
					loadCallback.onAdLoaded(new InterstitialAd());
				}
			}
		});
	}

	public void setFullScreenContentCallback(FullScreenContentCallback callback) {
		this.fullScreenContentCallback = callback;
	}

	public void show(Activity activity) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				FullScreenContentCallback callback = fullScreenContentCallback;
				if (callback == null) {
					return;
				}
				if (failShows) {
					callback.onAdFailedToShowFullScreenContent(new AdError(0, "The ad failed to show."));
				} else {
					callback.onAdShowedFullScreenContent();
					callback.onAdDismissedFullScreenContent();
				}
			}
		});
	}
}

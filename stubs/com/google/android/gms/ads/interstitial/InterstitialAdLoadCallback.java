// Stand-in for the Google Mobile Ads SDK (not served by any registry here), so that the app's ad
// code runs. Only the members the app calls; no ad network, no ad content.

package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {

	public void onAdLoaded(InterstitialAd interstitialAd) {
	}

	public void onAdFailedToLoad(LoadAdError loadAdError) {
	}
}

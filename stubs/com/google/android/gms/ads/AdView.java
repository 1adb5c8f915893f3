// Stand-in for the Google Mobile Ads SDK (not served by any registry here), so that the app's ad
// code runs. Only the members the app calls; no ad network, no ad content.

package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A banner slot that only keeps the last request given to it; it shows nothing. */
public class AdView extends View {

	private AdRequest adRequest;

	public AdView(Context context) {
		super(context);
	}

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** With no ad to show it takes no room, unless a layout gives it an exact size. */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(resolveSize(0, widthMeasureSpec), resolveSize(0, heightMeasureSpec));
	}

	public void loadAd(AdRequest adRequest) {
		this.adRequest = adRequest;
	}

	/** The last request given to loadAd, or null if no banner was requested. */
	public AdRequest getAdRequest() {
		return adRequest;
	}
}

/*
 * Dispatches one of MainActivity2's link taps by the index fixed at construction: 0 opens
 * HomeActivity, 1 starts a mail view, 2 offers the store URL through a share chooser, and 3 and 4
 * open the store and privacy URLs. Any other index does nothing.
 */
package com.TorraDor;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * The links of MainActivity2: 0 home, 1 contact, 2 share, 3 rate us, 4 privacy policy.
 */
public final class LinkClickListener implements View.OnClickListener {

	private final MainActivity2 activity;
	private final int link;

	public LinkClickListener(MainActivity2 activity, int link) {
		this.activity = activity;
		this.link = link;
	}

	@Override
	public void onClick(View view) {
		switch (link) {
			case 0:
				activity.startActivity(new Intent(activity.getApplicationContext(), HomeActivity.class));
				// Only the home link finishes the screen; the other links leave it beneath
				// whatever they open.
				activity.finish();
				break;
			case 1:
				activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("mailto:contact@support.example")));
				break;
			case 2:
				Intent shareApp = new Intent(Intent.ACTION_SEND);
				shareApp.setType("text/plain");
				shareApp.putExtra(Intent.EXTRA_TEXT, activity.playstore_url);
				activity.startActivity(Intent.createChooser(shareApp, ""));
				break;
			case 3:
				activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.playstore_url)));
				break;
			case 4:
				activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.privacy_policy_url)));
				break;
		}
	}
}

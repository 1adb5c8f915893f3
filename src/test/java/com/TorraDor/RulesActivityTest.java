/*
 * Robolectric test for RulesActivity: it shows the rules text and requests a banner ad, and back
 * opens HomeActivity at once and closes the screen.
 */
package com.TorraDor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 6: RulesActivity's text, banner, and back to HomeActivity. */
@RunWith(RobolectricTestRunner.class)
public class RulesActivityTest {

	@Test
	public void showsTheRulesAndABannerAndBackOpensHomeAtOnceEvenWithAnAdLoaded() {
		RulesActivity rules = Robolectric.buildActivity(RulesActivity.class).setup().get();
		assertTrue(((TextView) rules.findViewById(R.id.textview3)).getText().toString().startsWith("Cricket Rules"));
		// A non-null request shows the banner was asked to load.
		assertNotNull(((AdView) rules.findViewById(R.id.adview2)).getAdRequest());
		rules.onBackPressed(); // the interstitial is preloaded but back never shows it
		// Checked without idling the looper, so the start must happen inside onBackPressed itself.
		assertEquals(HomeActivity.class.getName(), shadowOf(rules).getNextStartedActivity().getComponent().getClassName());
		assertTrue(rules.isFinishing());
	}
}

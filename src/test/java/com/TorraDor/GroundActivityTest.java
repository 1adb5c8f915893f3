/*
 * Robolectric tests for GroundActivity: both banners request an ad, and back opens HomeActivity
 * exactly once and closes the screen. It waits for the interstitial only when one loaded. The
 * static load switch is reset after each test.
 */
package com.TorraDor;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Job 7: GroundActivity's banners and back to HomeActivity, after an interstitial when one is ready. */
@RunWith(RobolectricTestRunner.class)
public class GroundActivityTest {

	@After
	public void tearDown() {
		InterstitialAd.failLoads = false;
	}

	/**
	 * waitsForAd must match whether an ad loaded while the screen was built: true when loads still
	 * succeed then, false when the caller set failLoads first.
	 */
	private static void back(boolean waitsForAd) {
		GroundActivity ground = Robolectric.buildActivity(GroundActivity.class).setup().get();
		InterstitialAd.failLoads = true; // the reload after the ad fails
		ShadowActivity shadow = shadowOf(ground);
		assertNotNull(((AdView) ground.findViewById(R.id.adview1)).getAdRequest());
		assertNotNull(((AdView) ground.findViewById(R.id.adview2)).getAdRequest());
		ground.onBackPressed();
		// Right after back, nothing has started only if an ad is being shown.
		assertEquals(waitsForAd, shadow.peekNextStartedActivity() == null);
		shadowOf(getMainLooper()).idle();
		assertEquals(HomeActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
		// A second null proves HomeActivity was started only once.
		assertNull(shadow.getNextStartedActivity());
		assertTrue(ground.isFinishing());
	}

	@Test
	public void backOpensHomeAfterTheReadyAd() {
		back(true);
	}

	@Test
	public void backWithNoFillOpensHomeAtOnce() {
		InterstitialAd.failLoads = true;
		back(false);
	}
}

/*
 * Robolectric test for the round trip between BowlingActivity and RashidKhanActivity. button3
 * opens RashidKhanActivity and closes Bowling, and back on RashidKhanActivity opens Bowling and
 * closes itself.
 */
package com.TorraDor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 11: RashidKhanActivity opens from BowlingActivity, back returns there. */
@RunWith(RobolectricTestRunner.class)
public class RashidKhanActivityTest {

	@After
	public void tearDown() {
		InterstitialAd.failLoads = false;
	}

	@Test
	public void opensFromBowlingAndBackReturnsThere() {
		// Loads fail before Bowling is built, so no ad is ready and the tap opens the screen at
		// once.
		InterstitialAd.failLoads = true;
		BowlingActivity bowling = Robolectric.buildActivity(BowlingActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		bowling.findViewById(R.id.button3).performClick();
		Intent open = shadowOf(bowling).getNextStartedActivity();
		assertEquals(RashidKhanActivity.class.getName(), open.getComponent().getClassName());
		assertTrue(bowling.isFinishing());
		// The screen is built from the intent Bowling started, as the system would launch it.
		RashidKhanActivity screen = Robolectric.buildActivity(RashidKhanActivity.class, open).setup().get();
		screen.onBackPressed();
		assertEquals(BowlingActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
		assertTrue(screen.isFinishing());
	}
}

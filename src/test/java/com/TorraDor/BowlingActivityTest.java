/*
 * Exercises BowlingActivity's four buttons with the interstitial ad faked through the static
 * failLoads and failShows flags, which tearDown resets so they do not leak into later tests. With
 * an ad ready, the screen opens only after the main looper runs; with no ad, it opens at once. The
 * button tests also check that one screen starts and BowlingActivity finishes.
 */
package com.TorraDor;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Job 9: BowlingActivity's four buttons (through an interstitial when one is ready) and back to HomeActivity. */
@RunWith(RobolectricTestRunner.class)
public class BowlingActivityTest {

	/**
	 * BUTTONS[i] must open SCREENS[i]; both arrays are read by the same index.
	 */
	private static final int[] BUTTONS = {R.id.button1, R.id.button2, R.id.button3, R.id.button4};
	private static final Class<?>[] SCREENS = {SwingBowActivity.class, FastBowActivity.class,
			RashidKhanActivity.class, LegSpinActivity.class};

	@After
	public void tearDown() {
		InterstitialAd.failLoads = false;
		InterstitialAd.failShows = false;
	}

	/** Each button, on a fresh screen, opens its screen once and closes this one. */
	private static void pressEachButton(boolean waitsForAd) {
		for (int i = 0; i < BUTTONS.length; i++) {
			Activity bowling = Robolectric.buildActivity(BowlingActivity.class).setup().get();
			ShadowActivity shadow = shadowOf(bowling);
			bowling.findViewById(BUTTONS[i]).performClick();
			// peek leaves the queue intact, so the following get still sees the started screen.
			assertEquals(waitsForAd, shadow.peekNextStartedActivity() == null);
			shadowOf(getMainLooper()).idle();
			assertEquals(SCREENS[i].getName(), shadow.getNextStartedActivity().getComponent().getClassName());
			// A second start would mean both the ad callback and the direct path opened a screen.
			assertNull(shadow.getNextStartedActivity());
			assertTrue(bowling.isFinishing());
		}
	}

	@Test
	public void withAnAdLoadedEachButtonOpensItsScreenAfterTheAd() {
		pressEachButton(true);
	}

	@Test
	public void withNoFillEachButtonOpensItsScreenAtOnceAndBackOpensHome() {
		InterstitialAd.failLoads = true;
		pressEachButton(false);
		Activity bowling = Robolectric.buildActivity(BowlingActivity.class).setup().get();
		bowling.onBackPressed();
		assertEquals(HomeActivity.class.getName(), shadowOf(bowling).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void aFailedReloadAfterTheAdOpensNothingMore() {
		Activity bowling = Robolectric.buildActivity(BowlingActivity.class).setup().get();
		// Set after creation, so the first ad loads and only the reload after it fails.
		InterstitialAd.failLoads = true;
		bowling.findViewById(BUTTONS[0]).performClick();
		shadowOf(getMainLooper()).idle();
		assertEquals(SCREENS[0].getName(), shadowOf(bowling).getNextStartedActivity().getComponent().getClassName());
		assertNull(shadowOf(bowling).getNextStartedActivity());
	}

	@Test
	public void aFailedShowStillOpensThePressedScreen() {
		// Even when the show fails, the screen waits for the looper before opening.
		InterstitialAd.failShows = true;
		pressEachButton(true);
	}
}

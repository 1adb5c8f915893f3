/*
 * Robolectric tests for HomeActivity: each tile opens its screen, the coming-soon tile only
 * toasts, back opens MainActivity, and the live tile opens LiveActivity. The helper runs the whole
 * walk either with an interstitial ready before every tap or with none, checking after each tap
 * whether the start waits for the looper. Static ad switches are cleared after each test.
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
import org.robolectric.shadows.ShadowToast;

/** Job 4: HomeActivity's tiles, tile 8, the live tile, back and banner, with and without an interstitial. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

	/**
	 * Parallel by index with SCREENS: TILES[i] must open SCREENS[i], e.g. imageview8 opens
	 * BattingBatActivity and imageview6 opens FeeldingActivity.
	 */
	private static final int[] TILES = {R.id.imageview2, R.id.imageview3, R.id.imageview8, R.id.imageview7,
			R.id.imageview6, R.id.imageview5};
	private static final Class<?>[] SCREENS = {RulesActivity.class, GroundActivity.class, BattingBatActivity.class,
			BowlingActivity.class, FeeldingActivity.class, WicketKeepingActivity.class};

	@After
	public void tearDown() {
		InterstitialAd.failLoads = false;
		InterstitialAd.failShows = false;
	}

	/** Each tile, then back, opens its screen exactly once: after the ad when it waits for one, else at once. */
	private static void tapEveryTile(boolean waitsForAd) {
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		ShadowActivity shadow = shadowOf(home);
		assertNotNull(((AdView) home.findViewById(R.id.adview3)).getAdRequest());
		assertNull(shadow.getNextStartedActivity()); // the first load alone opens nothing
		// With loads succeeding, each shown ad is followed by a reload, so every later tile waits
		// for an ad again.
		for (int i = 0; i < TILES.length; i++) {
			home.findViewById(TILES[i]).performClick();
			assertEquals(waitsForAd, shadow.peekNextStartedActivity() == null);
			shadowOf(getMainLooper()).idle();
			assertEquals(SCREENS[i].getName(), shadow.getNextStartedActivity().getComponent().getClassName());
			// The second call proves the tap started its screen only once.
			assertNull(shadow.getNextStartedActivity());
		}
		home.findViewById(R.id.linear27).performClick();
		shadowOf(getMainLooper()).idle();
		// linear27 only shows this toast and starts nothing.
		assertEquals("coming soon...", ShadowToast.getTextOfLatestToast());
		assertNull(shadow.getNextStartedActivity());
		home.onBackPressed();
		assertEquals(waitsForAd, shadow.peekNextStartedActivity() == null);
		shadowOf(getMainLooper()).idle();
		assertEquals(MainActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
		// Home is expected to stay open when back went through the ad, and to close when back
		// opened MainActivity at once.
		assertEquals(!waitsForAd, home.isFinishing());
	}

	@Test
	public void withAnAdLoadedATapShowsItAndOpensTheScreenOnceItIsDismissed() {
		tapEveryTile(true);
	}

	@Test
	public void withNoFillATapOpensTheScreenAtOnce() {
		InterstitialAd.failLoads = true;
		tapEveryTile(false);
	}

	@Test
	public void aFailedShowStillOpensTheTappedScreen() {
		InterstitialAd.failShows = true;
		// Even with the show failing, the tap waits for the looper before its screen opens.
		tapEveryTile(true);
	}

	@Test
	public void aFailedReloadAfterTheAdOpensNothingMoreAndTheTilesThenOpenAtOnce() {
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		ShadowActivity shadow = shadowOf(home);
		// Set after the first load, so only the reload that follows this ad fails.
		InterstitialAd.failLoads = true;
		home.findViewById(TILES[1]).performClick();
		shadowOf(getMainLooper()).idle();
		assertEquals(SCREENS[1].getName(), shadow.getNextStartedActivity().getComponent().getClassName());
		assertNull(shadow.getNextStartedActivity());
		// No ad is left, so RulesActivity opens without idling.
		home.findViewById(TILES[0]).performClick();
		assertEquals(SCREENS[0].getName(), shadow.getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void theLiveTileOpensLiveAtOnceAndClosesHome() {
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		// imageview9 opens LiveActivity at once even though an ad is loaded.
		home.findViewById(R.id.imageview9).performClick();
		assertEquals(LiveActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		assertTrue(home.isFinishing());
	}
}

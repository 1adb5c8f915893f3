/*
 * Robolectric tests for FeeldingActivity: its failed connectivity request shows a toast, its page
 * finishing shows the preloaded interstitial, and back leaves for HomeActivity either at once or
 * after the ad. setUp makes every request fail before building the screen, and tearDown restores
 * the client and clears the static ad switches.
 */
package com.TorraDor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 12: FeeldingActivity's connectivity message, the interstitial at page finish, back. */
@RunWith(RobolectricTestRunner.class)
public class FeeldingActivityTest {

	private FeeldingActivity activity;

	@Before
	public void setUp() {
		TestNet.offline();
		activity = Robolectric.buildActivity(FeeldingActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle(); // the interstitial has loaded
	}

	@After
	public void tearDown() {
		TestNet.reset();
		InterstitialAd.failLoads = false;
		InterstitialAd.failShows = false;
	}

	/**
	 * Checks that the next started activity is HomeActivity and that the screen is closing.
	 */
	private void assertWentHome() {
		assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void aFailedRequestShowsTheMessage() throws Exception {
		String message = "Please check your internet connection";
		// The toast appears only after the request fails, so the main looper is run until it
		// shows, for up to 10 s.
		TestNet.idleUntil(() -> message.equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(message, ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void thePageFinishShowsTheLoadedAdSoBackThenLeavesAtOnce() {
		InterstitialAd.failLoads = true; // no next ad once this one is shown
		WebView page = activity.findViewById(R.id.webview1);
		// Calls the page's WebViewClient directly with the URL it last loaded, as if loading had
		// finished.
		shadowOf(page).getWebViewClient().onPageFinished(page, shadowOf(page).getLastLoadedUrl());
		shadowOf(Looper.getMainLooper()).idle();
		// Showing the ad at page finish must not close the screen.
		assertFalse(activity.isFinishing());
		// The ad is used up and its reload failed, so back leaves without idling.
		activity.onBackPressed();
		assertWentHome();
	}

	@Test
	public void afterAFailedShowAndAFailedReloadBackLeavesAtOnce() {
		InterstitialAd.failShows = true;
		// Same steps with the show also failing; the outcome must match.
		thePageFinishShowsTheLoadedAdSoBackThenLeavesAtOnce();
	}

	@Test
	public void backShowsTheReadyAdThenOpensHome() {
		// Back only shows the ready ad; Home opens after the looper runs the ad's callback.
		activity.onBackPressed();
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertFalse(activity.isFinishing());
		shadowOf(Looper.getMainLooper()).idle();
		assertWentHome();
	}
}

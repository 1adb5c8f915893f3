/*
 * Robolectric tests for the three bowling video screens (FastBow, LegSpin, SwingBow), covering
 * leaving each by back after an interstitial and FastBow's three video sections switching between
 * their fallback text and their video. Each test starts with the app's HTTP client set to fail
 * every request. tearDown restores the client, stops the local server and clears the static
 * InterstitialAd switches, since those flags outlive a test and would change the next one.
 */
package com.TorraDor;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.net.InetAddress;
import java.util.Arrays;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Job 10: FastBowActivity's three video sections with their connectivity requests and refresh buttons, and back to BowlingActivity from each video screen. */
@RunWith(RobolectricTestRunner.class)
public class FastBowActivityTest {

	/**
	 * VIDEOS, FALLBACKS and REFRESH are parallel by index: section i shows VIDEOS[i] or
	 * FALLBACKS[i], and REFRESH[i] retries its request, e.g. button2 switches webview2 against
	 * textview5.
	 */
	private static final int[] VIDEOS = {R.id.webview1, R.id.webview2, R.id.webview3};
	private static final int[] FALLBACKS = {R.id.textview4, R.id.textview5, R.id.textview6};
	private static final int[] REFRESH = {R.id.button1, R.id.button2, R.id.button3};
	private static final List<Class<? extends Activity>> SCREENS = Arrays.asList(FastBowActivity.class,
			LegSpinActivity.class, SwingBowActivity.class);

	/**
	 * Started only by the refresh test, on a free loopback port.
	 */
	private final MockWebServer server = new MockWebServer();

	@Before
	public void setUp() {
		TestNet.offline();
	}

	@After
	public void tearDown() throws Exception {
		server.shutdown();
		TestNet.reset();
		InterstitialAd.failShows = false;
		InterstitialAd.failLoads = false;
	}

	/** On each of the three screens; the reload after the ad fails, which opens nothing more. */
	private static void backLeavesAfterTheAd() {
		// Loads are allowed while the screen is built so its first interstitial loads, then made
		// to fail so the reload that follows the shown ad leaves nothing ready.
		for (Class<? extends Activity> screen : SCREENS) {
			InterstitialAd.failLoads = false;
			Activity activity = Robolectric.buildActivity(screen).setup().get();
			InterstitialAd.failLoads = true;
			ShadowActivity shadow = shadowOf(activity);
			// Back only shows the ad, so BowlingActivity starts only once the main looper runs the
			// ad's callback; the second getNextStartedActivity returning null proves it started
			// once.
			activity.onBackPressed();
			assertNull(shadow.peekNextStartedActivity());
			shadowOf(getMainLooper()).idle();
			assertEquals(BowlingActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
			assertNull(shadow.getNextStartedActivity());
			assertTrue(activity.isFinishing());
		}
	}

	@Test
	public void backOpensBowlingAfterTheAd() {
		backLeavesAfterTheAd();
	}

	@Test
	public void aFailedShowStillLeavesForBowling() {
		InterstitialAd.failShows = true;
		backLeavesAfterTheAd();
	}

	@Test
	public void afterAFailedShowAndAFailedReloadBackLeavesAtOnce() {
		int[] showsAd = {R.id.button2, R.id.textview4}; // LegSpin's second reload button, SwingBow's first label
		InterstitialAd.failShows = true;
		// i + 1 skips FastBow: i = 0 builds LegSpin and clicks button2, i = 1 builds SwingBow and
		// clicks textview4.
		for (int i = 0; i < 2; i++) {
			InterstitialAd.failLoads = false;
			Activity activity = Robolectric.buildActivity(SCREENS.get(i + 1)).setup().get();
			InterstitialAd.failLoads = true;
			// With the show failing and the reload failing, the click starts nothing and leaves no
			// ad, so back must open BowlingActivity without any looper idling.
			activity.findViewById(showsAd[i]).performClick();
			shadowOf(getMainLooper()).idle();
			assertNull(shadowOf(activity).getNextStartedActivity());
			activity.onBackPressed();
			assertEquals(BowlingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void aVideoStaysCheckedWhileAnotherRestoresItsEmbed() {
		Activity fastBow = Robolectric.buildActivity(FastBowActivity.class).setup().get();
		// Shared assertion from BattingBatActivityTest, run on FastBow's three players.
		BattingBatActivityTest.assertEachPlayerKeepsItsOwnCheck(fastBow, VIDEOS);
	}

	@Test
	public void eachSectionShowsItsFallbackOfflineAndItsVideoOnceRefreshSucceeds() throws Exception {
		Activity fastBow = Robolectric.buildActivity(FastBowActivity.class).setup().get();
		// Offline, all three requests fail and each section hides its video; waiting for all three
		// keeps late failures from landing after the server is in place.
		TestNet.idleUntil(() -> fastBow.findViewById(VIDEOS[0]).getVisibility() == View.GONE
				&& fastBow.findViewById(VIDEOS[1]).getVisibility() == View.GONE
				&& fastBow.findViewById(VIDEOS[2]).getVisibility() == View.GONE);
		server.start(InetAddress.getByName("127.0.0.1"), 0);
		TestNet.answeredBy(server);
		// One queued response per click, e.g. section 0 clicks button1 and waits until webview1
		// shows and textview4 hides; sections 1 and 2 repeat this.
		for (int i = 0; i < 3; i++) {
			assertEquals(View.VISIBLE, fastBow.findViewById(FALLBACKS[i]).getVisibility());
			server.enqueue(new MockResponse().setBody("ok"));
			fastBow.findViewById(REFRESH[i]).performClick();
			View video = fastBow.findViewById(VIDEOS[i]);
			TestNet.idleUntil(() -> video.getVisibility() == View.VISIBLE);
			assertEquals(View.VISIBLE, video.getVisibility());
			assertEquals(View.GONE, fastBow.findViewById(FALLBACKS[i]).getVisibility());
		}
		// The earlier offline requests never reach the server, so a count of three means each
		// refresh sent exactly one request.
		assertEquals(3, server.getRequestCount());
	}
}

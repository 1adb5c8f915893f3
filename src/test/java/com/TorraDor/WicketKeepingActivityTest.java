/*
 * Checks, under Robolectric, that WicketKeepingActivity shows its connection panel and a toast in
 * place of the video after TestNet.offline(), and that the video returns after a click on the
 * refresh view once a local MockWebServer answers. It also checks that back opens HomeActivity,
 * either after an interstitial that has loaded is shown and dismissed, or at once when no ad
 * loaded.
 */
package com.TorraDor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;

/** Job 13: WicketKeepingActivity's video and its connectivity request, back. */
@RunWith(RobolectricTestRunner.class)
public class WicketKeepingActivityTest {

	private final MockWebServer server = new MockWebServer();

	@Before
	public void setUp() {
		TestNet.offline();
	}

	@After
	public void tearDown() throws Exception {
		TestNet.reset();
		// failLoads is static, so clearing it here keeps a failing load from reaching later tests.
		InterstitialAd.failLoads = false;
		server.shutdown();
	}

	private static void assertWentHome(WicketKeepingActivity activity) {
		assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void offlineShowsThePanelAndRefreshBringsTheVideoBack() throws Exception {
		WicketKeepingActivity activity = Robolectric.buildActivity(WicketKeepingActivity.class).setup().get();
		View panel = activity.findViewById(R.id.net_3);
		View video = activity.findViewById(R.id.webview4);
		String message = "Please check your internet connection";
		TestNet.idleUntil(() -> message.equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(message, ShadowToast.getTextOfLatestToast());
		assertEquals(View.VISIBLE, panel.getVisibility());
		assertEquals(View.GONE, video.getVisibility());

		// Port 0 lets the system pick a free port, and the one empty response answers the
		// refresh's request.
		server.start(InetAddress.getByName("127.0.0.1"), 0);
		server.enqueue(new MockResponse());
		TestNet.answeredBy(server);
		activity.findViewById(R.id.textview42).performClick();
		TestNet.idleUntil(() -> video.getVisibility() == View.VISIBLE);
		assertEquals(View.VISIBLE, video.getVisibility());
		assertEquals(View.GONE, panel.getVisibility());
	}

	@Test
	public void backOpensHomeAfterTheAdWhenOneIsReady() {
		WicketKeepingActivity activity = Robolectric.buildActivity(WicketKeepingActivity.class).setup().get();
		// Idling runs the ad load that was posted during setup, so an ad is ready before back is
		// pressed.
		shadowOf(Looper.getMainLooper()).idle();
		InterstitialAd.failLoads = true; // the reload after the ad fails
		activity.onBackPressed();
		// show posts its callbacks to the main looper, so nothing has started until the looper
		// idles.
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertFalse(activity.isFinishing());
		shadowOf(Looper.getMainLooper()).idle();
		assertWentHome(activity);
		// The dismissal starts HomeActivity only once.
		assertNull(shadowOf(activity).getNextStartedActivity());

		// failLoads is still true here, so the load fails during setup and back goes home without
		// showing an ad.
		activity = Robolectric.buildActivity(WicketKeepingActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		activity.onBackPressed();
		assertWentHome(activity);
	}
}

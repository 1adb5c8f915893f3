/*
 * Drives BattingBatActivity under Robolectric, built offline before each test: three video panels
 * show instead of three player WebViews until a connectivity request is answered. Each player's
 * chrome client handles fullscreen video, and its page client reloads the embed once the player
 * leaves YouTube; back returns to HomeActivity. Connectivity is faked through TestNet and a local
 * MockWebServer, both reset after each test.
 */
package com.TorraDor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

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
import java.util.concurrent.TimeUnit;

/** Job 8: BattingBatActivity's video panels and their connectivity request, the players, back. */
@RunWith(RobolectricTestRunner.class)
public class BattingBatActivityTest {

	/**
	 * PANELS[i] and PLAYERS[i] are one slot's two views; one is visible while the other is gone.
	 */
	private static final int[] PANELS = {R.id.inter_net, R.id.inter_net2, R.id.net_3};
	private static final int[] PLAYERS = {R.id.webview1, R.id.webview2, R.id.webview4};
	private final MockWebServer server = new MockWebServer();
	private BattingBatActivity activity;

	@Before
	public void setUp() {
		TestNet.offline();
		activity = Robolectric.buildActivity(BattingBatActivity.class).setup().get();
	}

	@After
	public void tearDown() throws Exception {
		TestNet.reset();
		server.shutdown();
	}

	private void assertShown(int[] shown, int[] hidden) {
		for (int i = 0; i < 3; i++) {
			assertEquals(View.VISIBLE, activity.findViewById(shown[i]).getVisibility());
			assertEquals(View.GONE, activity.findViewById(hidden[i]).getVisibility());
		}
	}

	@Test
	public void offlineShowsThePanelsAndEachPlayButtonAsksAgain() throws Exception {
		String message = "Check your internet connection!";
		// The offline toast comes asynchronously, so the test waits until it is the latest toast.
		TestNet.idleUntil(() -> message.equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(message, ShadowToast.getTextOfLatestToast());
		assertShown(PANELS, PLAYERS);

		// Port 0 lets the system pick a free port on the loopback address.
		server.start(InetAddress.getByName("127.0.0.1"), 0);
		TestNet.answeredBy(server);
		int[] buttons = {R.id.textview18, R.id.textview26, R.id.textview32};
		String[] videos = {"/Qa9HBM2VTqQ", "/emHtFZKoL3g", "/5GIPHBFAdPw"};
		for (int i = 0; i < 3; i++) {
			// One empty 200 response is queued per click so each request is answered.
			server.enqueue(new MockResponse());
			activity.findViewById(buttons[i]).performClick();
			// The request path must be that slot's video id; for example textview26 asks for the
			// second path. Waiting at most 10 seconds keeps a missing request from hanging the
			// test.
			assertEquals(videos[i], server.takeRequest(10, TimeUnit.SECONDS).getPath());
		}
		// The players appear only after the answers are handled, so the test waits on the first
		// one.
		TestNet.idleUntil(() -> activity.findViewById(R.id.webview1).getVisibility() == View.VISIBLE);
		assertShown(PLAYERS, PANELS);
	}

	@Test
	public void aPlayerGoesFullscreenAndBackWithThePinnedPoster() {
		WebChromeClient client = shadowOf((WebView) activity.findViewById(R.id.webview1)).getWebChromeClient();
		// A non-null poster shows the client supplies its own image, since WebChromeClient's
		// default returns null.
		assertNotNull(client.getDefaultVideoPoster());
		// The raw id is checked by entry name, so the test fails if that number stops naming the
		// poster resource.
		assertEquals("video_poster", activity.getResources().getResourceEntryName(2130837573));
		ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
		View video = new View(activity);
		boolean[] hidden = {false};
		// The callback records whether hiding the fullscreen view notifies the player.
		client.onShowCustomView(video, () -> hidden[0] = true);
		assertSame(decor, video.getParent());
		client.onHideCustomView();
		assertNull(video.getParent());
		assertTrue(hidden[0]);
	}

	@Test
	public void leavingYouTubeInsideAPlayerRestoresItsEmbed() {
		String youTube = "https://www.youtube.com/watch?v=x";
		for (int id : PLAYERS) {
			WebView player = activity.findViewById(id);
			String embed = shadowOf(player).getLastLoadedUrl();
			WebViewClient client = shadowOf(player).getWebViewClient();
			// The client sees the embed start first, which is the URL it must later restore.
			client.onPageStarted(player, embed, null);
			player.loadUrl(youTube);
			client.onPageStarted(player, youTube, null);
			assertEquals(youTube, shadowOf(player).getLastLoadedUrl());
			// A YouTube page stays loaded, but any other URL makes the client load the embed
			// again.
			player.loadUrl("https://example.com/");
			client.onPageStarted(player, "https://example.com/", null);
			assertEquals(embed, shadowOf(player).getLastLoadedUrl());
		}
	}

	@Test
	public void aPlayerStaysCheckedWhileAnotherRestoresItsEmbed() {
		assertEachPlayerKeepsItsOwnCheck(activity, PLAYERS);
	}

	/** The three embeds start; the first player follows a link and is restored, then the second does. Also used for FastBow. */
	static void assertEachPlayerKeepsItsOwnCheck(Activity activity, int[] ids) {
		// Only the second player's embed is captured: after the first player is restored, the
		// second player's own navigation must bring back its own embed, not the first's.
		WebView[] players = new WebView[3];
		for (int i = 0; i < 3; i++) {
			players[i] = activity.findViewById(ids[i]);
			shadowOf(players[i]).getWebViewClient().onPageStarted(players[i], shadowOf(players[i]).getLastLoadedUrl(), null);
		}
		String embed = shadowOf(players[1]).getLastLoadedUrl();
		for (int i = 0; i < 2; i++) {
			players[i].loadUrl("https://example.com/");
			shadowOf(players[i]).getWebViewClient().onPageStarted(players[i], "https://example.com/", null);
		}
		assertEquals(embed, shadowOf(players[1]).getLastLoadedUrl());
	}

	@Test
	public void backOpensHome() {
		activity.onBackPressed();
		assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertTrue(activity.isFinishing());
	}
}

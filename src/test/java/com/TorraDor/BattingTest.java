/*
 * Covers the shared web article behaviour through Batting under Robolectric: the loading dialog
 * hides after two seconds, both banners are requested once, the offline panel and retry follow the
 * connectivity state, refresh and page events drive the spinner and progress bar, and back walks
 * the WebView history before leaving. The screen's fields are read directly, so their names are
 * part of what these tests check.
 */
package com.TorraDor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/** Job 16: the web article screens, through Batting. */
@RunWith(RobolectricTestRunner.class)
public class BattingTest {

	private static final String URL = "https://blog.example/2022/12/batting-tips.html?m=1";

	@Test
	public void onlineShowsTheArticleHidesTheDialogAfter2sAndRequestsBothBannersOnce() {
		Batting a = Robolectric.buildActivity(Batting.class).setup().get();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		// Advancing the main looper two seconds runs the posted hide of the dialog.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertFalse(dialog.isShowing());

		assertEquals(View.VISIBLE, a.webLayout.getVisibility());
		assertEquals(View.GONE, a.noInternetLayout.getVisibility());
		assertEquals(URL, shadowOf(a.webView).getLastLoadedUrl());

		// The top banner is added and loaded during onCreate, so it already holds a request.
		FrameLayout top = a.findViewById(R.id.banner12);
		assertNotNull(((AdView) top.getChildAt(0)).getAdRequest());
		assertSame(a.adView, ((FrameLayout) a.findViewById(R.id.banner)).getChildAt(0));
		// The bottom banner loads on the first layout; the second dispatch must keep the same
		// request, showing the listener removed itself.
		a.bannerLayout.getViewTreeObserver().dispatchOnGlobalLayout();
		AdRequest request = a.adView.getAdRequest();
		assertNotNull(request);
		a.bannerLayout.getViewTreeObserver().dispatchOnGlobalLayout();
		assertSame(request, a.adView.getAdRequest());
	}

	@Test
	public void offlineShowsThePanelAndRetryLoadsTheArticleOnlyOnceOnline() {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo online = cm.getActiveNetworkInfo();
		// Clearing the active network makes the screen see itself offline from creation.
		shadowOf(cm).setActiveNetworkInfo(null);
		Batting a = Robolectric.buildActivity(Batting.class).setup().get();
		assertEquals(View.VISIBLE, a.noInternetLayout.getVisibility());
		assertEquals(View.GONE, a.webLayout.getVisibility());

		// A known URL is loaded first so a retry that loads nothing leaves it as the last URL.
		a.webView.loadUrl("about:blank");
		a.retryButton.performClick();
		assertEquals(View.VISIBLE, a.noInternetLayout.getVisibility());
		assertEquals("about:blank", shadowOf(a.webView).getLastLoadedUrl());

		// Restoring the saved network info lets the next retry succeed.
		shadowOf(cm).setActiveNetworkInfo(online);
		a.retryButton.performClick();
		assertEquals(View.GONE, a.noInternetLayout.getVisibility());
		assertEquals(View.VISIBLE, a.webLayout.getVisibility());
		assertEquals(URL, shadowOf(a.webView).getLastLoadedUrl());
	}

	@Test
	public void refreshProgressAndPageLoadsDriveTheSpinnerAndProgressBar() {
		Batting a = Robolectric.buildActivity(Batting.class).setup().get();
		ShadowWebView web = shadowOf(a.webView);
		a.swipeRefresh.setRefreshing(true);
		// SwipeRefreshLayout keeps its listener private, so it is read by reflection and called
		// directly.
		ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(a.swipeRefresh, "mListener").onRefresh();
		assertEquals(1, web.getReloadInvocations());
		assertFalse(a.swipeRefresh.isRefreshing());

		// 40 reaches the bar unchanged, with no scaling.
		web.getWebChromeClient().onProgressChanged(a.webView, 40);
		assertEquals(40, a.progressBar.getProgress());

		web.getWebViewClient().onPageStarted(a.webView, URL, null);
		assertEquals(View.VISIBLE, a.progressBar.getVisibility());
		assertFalse(a.pageLoaded);
		// The spinner is set again so onPageFinished is shown to clear it.
		a.swipeRefresh.setRefreshing(true);
		web.getWebViewClient().onPageFinished(a.webView, URL);
		assertEquals(View.GONE, a.progressBar.getVisibility());
		assertTrue(a.pageLoaded);
		assertFalse(a.swipeRefresh.isRefreshing());
	}

	@Test
	public void backStepsThroughThePageHistoryThenLeaves() {
		Batting a = Robolectric.buildActivity(Batting.class).setup().get();
		// Two history entries let the first back call goBack once; the second back, with no
		// earlier page, finishes the activity.
		shadowOf(a.webView).pushEntryToHistory(URL);
		shadowOf(a.webView).pushEntryToHistory("https://blog.example/link");
		a.onBackPressed();
		assertEquals(1, shadowOf(a.webView).getGoBackInvocations());
		assertFalse(a.isFinishing());
		a.onBackPressed();
		assertTrue(a.isFinishing());
	}
}

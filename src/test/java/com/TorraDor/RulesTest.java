/*
 * Robolectric test that walks Rules through its shared helpers in one pass: start-up with no
 * network, the banner loading on layout, the retry button switching between the no-internet and
 * web layouts, pull-to-refresh, page progress and page finish. Network state comes from the
 * shadowed ConnectivityManager, which is switched off before the screen is built and back on
 * before the second retry.
 */
package com.TorraDor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/** Job 16: the web article screens' shared helpers reach Rules' own fields (url, swipeRefreshLayout). */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

	@Test
	public void theHelpersMapRulesToItsOwnFields() {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// The current network is kept so it can be restored before the second retry.
		NetworkInfo online = cm.getActiveNetworkInfo();
		shadowOf(cm).setActiveNetworkInfo(null);
		Rules a = Robolectric.buildActivity(Rules.class).setup().get();
		Dialog dialog = ShadowDialog.getLatestDialog();
		// The dialog shown at start must be gone after 2 s of main-looper time.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertFalse(dialog.isShowing());
		// The banner's ad request is made on global layout, so one is dispatched before the check.
		a.bannerLayout.getViewTreeObserver().dispatchOnGlobalLayout();
		assertNotNull(a.adView.getAdRequest());

		a.webView.loadUrl("about:blank");
		// Offline, retry keeps the no-internet layout visible; once online, it shows the web
		// layout and loads the Rules article URL.
		a.retryButton.performClick();
		assertEquals(View.VISIBLE, a.noInternetLayout.getVisibility());
		shadowOf(cm).setActiveNetworkInfo(online);
		a.retryButton.performClick();
		assertEquals(View.VISIBLE, a.webLayout.getVisibility());
		ShadowWebView web = shadowOf(a.webView);
		assertEquals("https://articles.example/2022/12/rules.html", web.getLastLoadedUrl());

		a.swipeRefreshLayout.setRefreshing(true);
		ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(a.swipeRefreshLayout, "mListener").onRefresh();
		assertEquals(1, web.getReloadInvocations());
		assertFalse(a.swipeRefreshLayout.isRefreshing());

		// Progress 70 from the chrome client must reach the progress bar unchanged, and page
		// finish must set pageLoaded and stop a running refresh.
		web.getWebChromeClient().onProgressChanged(a.webView, 70);
		assertEquals(70, a.progressBar.getProgress());
		a.swipeRefreshLayout.setRefreshing(true);
		web.getWebViewClient().onPageFinished(a.webView, "");
		assertTrue(a.pageLoaded);
		assertFalse(a.swipeRefreshLayout.isRefreshing());
	}
}

/*
 * Robolectric tests for LiveActivity. It loads the live page with default caching, and
 * pull-to-refresh reloads it once and stops the spinner. Both the back key and the toolbar's up
 * button open HomeActivity and close the screen.
 */
package com.TorraDor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;

/** Job 5: LiveActivity's live page, pull-to-refresh, back and up. */
@RunWith(RobolectricTestRunner.class)
public class LiveActivityTest {

	@Test
	public void loadsTheLivePageAndPullToRefreshReloadsIt() throws Exception {
		LiveActivity activity = Robolectric.buildActivity(LiveActivity.class).setup().get();
		WebView page = activity.findViewById(R.id.webview1);
		assertEquals("https://m.cricbuzz.com/", shadowOf(page).getLastLoadedUrl());
		assertEquals(WebSettings.LOAD_DEFAULT, page.getSettings().getCacheMode()); // no expired scores
		SwipeRefreshLayout swipe = activity.findViewById(R.id.swiperefreshlayout);
		// SwipeRefreshLayout keeps its refresh listener in the private mListener field, so
		// reflection is used to fire it as a pull would.
		Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
		listener.setAccessible(true);
		// Refreshing is set first so the check below proves the listener clears it.
		swipe.setRefreshing(true);
		((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
		assertEquals(1, shadowOf(page).getReloadInvocations());
		assertFalse(swipe.isRefreshing());
	}

	@Test
	public void backAndUpOpenHome() {
		// Runs the same checks for back (false) and then for up (true), each on a newly built
		// screen.
		for (boolean up : new boolean[] {false, true}) {
			LiveActivity activity = Robolectric.buildActivity(LiveActivity.class).setup().get();
			if (up) {
				Toolbar toolbar = activity.findViewById(R.id._toolbar);
				ArrayList<View> found = new ArrayList<>();
				// The up button is found as the toolbar view carrying its navigation content
				// description, and the first match is clicked.
				toolbar.findViewsWithText(found, toolbar.getNavigationContentDescription(), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
				found.get(0).performClick();
			} else {
				activity.onBackPressed();
			}
			assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
			assertTrue(activity.isFinishing());
		}
	}
}

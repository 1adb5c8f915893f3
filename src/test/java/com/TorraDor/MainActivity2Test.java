/*
 * Robolectric tests for MainActivity2. At start its in-app update check ends in an error and
 * leaves the screen alone. Its contact, share, rate and privacy links start view or send intents,
 * its home button opens HomeActivity, back closes it, and an available update starts the immediate
 * flow. setUp idles the main looper so the start-up check has answered before any test looks.
 */
package com.TorraDor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Job 15: MainActivity2's update check, its links and back. */
@RunWith(RobolectricTestRunner.class)
public class MainActivity2Test {

	private MainActivity2 activity;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(MainActivity2.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Clicks a view and returns the intent it started, or null if none.
	 */
	private Intent click(int id) {
		activity.findViewById(id).performClick();
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void theUnavailableUpdateServiceEndsQuietly() {
		// The check run at start is expected to log this PlayCore error while the screen stays
		// open and starts nothing.
		assertTrue(ShadowLog.getLogsForTag("PlayCore").stream().anyMatch(log -> log.msg.contains("onError(-9)")));
		assertFalse(activity.isFinishing());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void linksStartTheirIntents() {
		String store = "https://play.google.com/store/apps/details?id=com.TorraDor";
		Intent contact = click(R.id.linear_contus);
		assertEquals(Intent.ACTION_VIEW, contact.getAction());
		assertEquals("mailto", contact.getData().getScheme());
		// The share link wraps its ACTION_SEND intent in another intent's EXTRA_INTENT, which is
		// unwrapped here.
		Intent share = click(R.id.linear_share).getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals(store, share.getStringExtra(Intent.EXTRA_TEXT));
		assertEquals(store, click(R.id.linear_rateus).getDataString());
		Intent privacy = click(R.id.linear_privacy);
		assertEquals(Intent.ACTION_VIEW, privacy.getAction());
		assertEquals("https://policy.example/2022/04/privacy-policy.html?m=1", privacy.getDataString());
		// The links leave the screen open; only the home button closes it.
		assertFalse(activity.isFinishing());
		assertEquals(HomeActivity.class.getName(), click(R.id.homebutton).getComponent().getClassName());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void backClosesTheApp() {
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void anAvailableUpdateStartsTheImmediateFlow() {
		// The fake manager reports version code 2 as available for the immediate type; its update
		// info goes to the app's UpdateInfoListener, which must then start the immediate flow.
		FakeAppUpdateManager manager = new FakeAppUpdateManager(activity);
		manager.setUpdateAvailable(2, AppUpdateType.IMMEDIATE);
		manager.getAppUpdateInfo().addOnSuccessListener(new UpdateInfoListener(activity, manager));
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(manager.isImmediateFlowVisible());
	}
}

/*
 * Robolectric tests for MainActivity: a GET connectivity request at start, the home image opening
 * HomeActivity and closing the screen, the contact, share and rate links, and the exit dialog
 * shown on back. setUp makes every request fail before building the screen, and tearDown restores
 * the client.
 */
package com.TorraDor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.net.InetAddress;
import java.util.concurrent.TimeUnit;

/** Job 2: MainActivity's links and its exit dialog (the account link: AccountActivityTest). */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * The store page that the share text, the rate link and the dialog's neutral button all point
	 * to.
	 */
	private static final String STORE = "https://play.google.com/store/apps/details?id=com.TorraDor";
	private MainActivity activity;

	@Before
	public void setUp() {
		TestNet.offline();
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	@After
	public void tearDown() {
		TestNet.reset();
	}

	private Intent click(int id) {
		activity.findViewById(id).performClick();
		return shadowOf(activity).getNextStartedActivity();
	}

	/** Presses back and the exit dialog's button. */
	private AlertDialog exitWith(int button) {
		// Each call presses back again and reads the newest dialog, so a dialog from an earlier
		// press is never reused.
		activity.onBackPressed();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Exit Alert", shadowOf(dialog).getTitle());
		dialog.getButton(button).performClick();
		// Idling lets the button's handler run before the caller checks its effect.
		shadowOf(Looper.getMainLooper()).idle();
		return dialog;
	}

	@Test
	public void aConnectivityRequestIsSentAtStart() throws Exception {
		// Uses its own server, shut down at the end of this test, and a second screen built after
		// the client points at it; takeRequest waits up to 10 s for the GET.
		MockWebServer server = new MockWebServer();
		server.start(InetAddress.getByName("127.0.0.1"), 0);
		TestNet.answeredBy(server);
		Robolectric.buildActivity(MainActivity.class).setup();
		assertEquals("GET", server.takeRequest(10, TimeUnit.SECONDS).getMethod());
		server.shutdown();
	}

	@Test
	public void homeOpensHomeAndClosesTheStartScreen() {
		assertEquals(HomeActivity.class.getName(), click(R.id.imageview1).getComponent().getClassName());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void contactShareAndRateStartTheirIntents() {
		Intent contact = click(R.id.linear6);
		assertEquals(Intent.ACTION_VIEW, contact.getAction());
		assertEquals("mailto", contact.getData().getScheme());
		// Share goes out as a chooser wrapping the ACTION_SEND intent, whose text is the store
		// page.
		Intent chooser = click(R.id.linear8);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals(STORE, share.getStringExtra(Intent.EXTRA_TEXT));
		Intent rate = click(R.id.linear7);
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals(STORE, rate.getDataString());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void backAsksBeforeExiting() {
		// The negative button dismisses the dialog and does nothing else, neutral opens the store
		// but keeps the screen, and positive closes it.
		assertFalse(exitWith(DialogInterface.BUTTON_NEGATIVE).isShowing());
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertFalse(activity.isFinishing());
		exitWith(DialogInterface.BUTTON_NEUTRAL);
		assertEquals(STORE, shadowOf(activity).getNextStartedActivity().getDataString());
		assertFalse(activity.isFinishing());
		exitWith(DialogInterface.BUTTON_POSITIVE);
		assertTrue(activity.isFinishing());
	}
}

/*
 * Checks the round trip between the start screen and the account screen under Robolectric, with
 * the network forced offline and restored after each test.
 */
package com.TorraDor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 14 (and job 2's account link): AccountActivity opens from MainActivity, back returns. */
@RunWith(RobolectricTestRunner.class)
public class AccountActivityTest {

	@After
	public void tearDown() {
		TestNet.reset();
	}

	@Test
	public void opensFromTheStartScreenAndBackReturnsThere() {
		TestNet.offline();
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Tapping linear9 must start AccountActivity and finish MainActivity.
		main.findViewById(R.id.linear9).performClick();
		Intent open = shadowOf(main).getNextStartedActivity();
		assertEquals(AccountActivity.class.getName(), open.getComponent().getClassName());
		assertTrue(main.isFinishing());
		// The account screen is built from the captured intent, as it would be launched for real.
		AccountActivity account = Robolectric.buildActivity(AccountActivity.class, open).setup().get();
		// Back must start MainActivity explicitly, because the start screen finished itself.
		account.onBackPressed();
		assertEquals(MainActivity.class.getName(), shadowOf(account).getNextStartedActivity().getComponent().getClassName());
		assertTrue(account.isFinishing());
	}
}

/*
 * Verifies start-up wiring under Robolectric: the manifest's application class is App, it has
 * registered one test device id with Mobile Ads, and a launcher intent limited to this package
 * resolves to MainActivity.
 */
package com.TorraDor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.google.android.gms.ads.MobileAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** Job 1: the application from the manifest sets up Mobile Ads; MainActivity is the launcher. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

	@Test
	public void appConfiguresAdsAndMainActivityIsTheLauncher() {
		assertTrue(RuntimeEnvironment.getApplication() instanceof App);
		// The whole list is compared, so an extra or missing id also fails.
		assertEquals(Arrays.asList("BFC79B9AFC24BE6A664638C5EEB70454"),
				MobileAds.getRequestConfiguration().getTestDeviceIds());

		// Setting the package keeps other packages' launchers out of the match.
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0);
		assertEquals(MainActivity.class.getName(), info.activityInfo.name);
	}
}

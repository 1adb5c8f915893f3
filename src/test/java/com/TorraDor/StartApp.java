/*
 * Launches the app's launcher screen under Robolectric and prints the application class, the
 * screen class with its title, and then a depth-first walk of its window's views.
 */
package com.TorraDor;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start (tools/start.sh, not part of the test run): Robolectric hosts the app. It creates the
 * application named in the manifest, resolves the MAIN/LAUNCHER activity and prints what that
 * screen shows: its texts and its clickable views.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		// Limiting the intent to the app's own package means only its own launcher activity can
		// resolve.
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0);
		// The resolved class name is loaded and checked to be an Activity before it is built with
		// the launcher intent.
		Class<? extends Activity> screen = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(screen, launcher).setup().get();
		System.out.println("Application: " + activity.getApplication().getClass().getName());
		System.out.println("Screen: " + screen.getName() + " \"" + activity.getTitle() + "\"");
		print(activity.getWindow().getDecorView());
	}

	/**
	 * Returning on a view that isn't VISIBLE also skips its whole subtree. A visible view prints
	 * its non-empty text, and its resource entry name and class when it is clickable and has an
	 * ID, then recurses into its children in order.
	 */
	private static void print(View view) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println("  text: " + ((TextView) view).getText());
		}
		if (view.isClickable() && view.getId() != View.NO_ID) {
			System.out.println("  clickable: " + view.getResources().getResourceEntryName(view.getId())
					+ " (" + view.getClass().getSimpleName() + ")");
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}

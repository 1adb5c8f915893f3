package com.TorraDor;

import android.content.IntentSender;
import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

/**
 * Receives the update info of MainActivity2: an available update that may be installed
 * immediately starts the immediate flow, whose result comes back with request code 27.
 */
public final class UpdateInfoListener implements OnSuccessListener<AppUpdateInfo> {

	private final MainActivity2 activity;
	private final AppUpdateManager appUpdateManager;

	public UpdateInfoListener(MainActivity2 activity, AppUpdateManager appUpdateManager) {
		this.activity = activity;
		this.appUpdateManager = appUpdateManager;
	}

	@Override
	public void onSuccess(AppUpdateInfo appUpdateInfo) {
		if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
				&& appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
			try {
				appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, activity, 27);
			} catch (IntentSender.SendIntentException e) {
				Log.w("DownloadActivity", "Update flow failed to start", e);
			}
		}
	}
}

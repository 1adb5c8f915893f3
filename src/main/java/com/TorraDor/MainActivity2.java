/*
 * Runs the app's main menu screen. On creation it asks the Play Core update manager for this app's
 * update info, and it wires five views to LinkClickListener instances that each get this activity
 * and a distinct integer. The update task's success result goes on the main thread to
 * UpdateInfoListener, which also receives the same manager. The public URL fields are filled in
 * onCreate, so they are set before any click can reach a listener.
 */
package com.TorraDor;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

/**
 * Shows the home screen links and, on creation, asks for app update info, handing the result to
 * UpdateInfoListener.
 */
public class MainActivity2 extends AppCompatActivity {
    public String playstore_url = "";

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a non-OK result for request code 27 is logged; other request codes and successful
        // results get nothing beyond the superclass handling.
        if (requestCode == 27 && resultCode != RESULT_OK) {
            Log.w("DownloadActivity", "Update flow failed! Result code: " + resultCode);
        }
    }

    public String privacy_policy_url = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);

        // Request the update info for this package.
        AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(this);
        Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();

        // The listener handles the update info once the task completes.
        UpdateInfoListener updateInfoListener = new UpdateInfoListener(this, appUpdateManager);
        // Running on TaskExecutors.MAIN_THREAD lets the listener touch the UI; only success is
        // observed, so a failed lookup triggers nothing on this screen.
        appUpdateInfoTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, updateInfoListener);
        playstore_url = "https://play.google.com/store/apps/details?id=com.TorraDor";
        privacy_policy_url = "https://policy.example/2022/04/privacy-policy.html?m=1";


        ImageView homebutton = findViewById(R.id.homebutton);
        homebutton.setOnClickListener(new LinkClickListener(this, 0));


        LinearLayout linear_rateus = findViewById(R.id.linear_rateus);
        linear_rateus.setOnClickListener(new LinkClickListener(this, 3));
        LinearLayout linear_privacy = findViewById(R.id.linear_privacy);
        linear_privacy.setOnClickListener(new LinkClickListener(this, 4));

        LinearLayout linear_contus = findViewById(R.id.linear_contus);
        linear_contus.setOnClickListener(new LinkClickListener(this, 1));
        LinearLayout linear_share = findViewById(R.id.linear_share);
        linear_share.setOnClickListener(new LinkClickListener(this, 2));

    }


    @Override
    public final void onBackPressed() {
        // finishAffinity closes this activity and those beneath it in the task that share its
        // affinity, so Back leaves the app instead of returning to an earlier screen.
        finishAffinity();
    }


}

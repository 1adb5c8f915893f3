package com.TorraDor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.k4_2;

import e.m_2;

import n4.b_2;
import n4.e_2;
import n4.h_2;

import o4.c_2;
import o4.l_2;

import p3.f_2;
import p3.g_2;

import w2.j_2;

import x2.i_2;

import z2.o;

/**
 * Shows the home screen links and, on creation, asks for app update info, handing the result to
 * z1.h_2.
 */
public class MainActivity2 extends m_2 {
    public String playstore_url = "";

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any non-OK result for request code 27 is only logged; nothing is retried or shown to the
        // user.
        if (requestCode == 27 && resultCode != RESULT_OK) {
            Log.w("DownloadActivity", "Update flow failed! Result code: " + resultCode);
        }
    }

    public String privacy_policy_url = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);

        // Create the shared update component once.
        k4_2 updateComponent;
        // b_2.a is static, so the lock keeps it to one instance even if two activities create it
        // at once.
        synchronized (b_2.class) {
            if (b_2.a == null) {
                Context applicationContext = getApplicationContext();
                // The application context is preferred because the static instance outlives this
                // activity; the activity is used only when none is returned.
                j_2 contextWrapper = new j_2(applicationContext == null ? this : applicationContext);
                b_2.a = new k4_2(contextWrapper);
            }
            updateComponent = b_2.a;
        }
        e_2 appUpdateManager = (e_2) ((c_2) updateComponent.s).a_4();

        // Request the update info for this package.
        String packageName = appUpdateManager.b.getPackageName();
        o logger = h_2.e;
        h_2 updateService = appUpdateManager.a;
        o4.o serviceConnection = updateService.a;
        p3.m_2 appUpdateInfoTask;
        // With no service connection, no request is sent and the task is failed at once with code
        // -9, so the listener still runs.
        if (serviceConnection == null) {
            Object[] errorArgs = {-9};
            if (Log.isLoggable("PlayCore", Log.ERROR)) {
                Log.e("PlayCore", o.b(logger.b, "onError(%d)", errorArgs));
            }
            i_2 error = new i_2(-9);
            appUpdateInfoTask = new p3.m_2();
            appUpdateInfoTask.e(error);
        } else {
            logger.a("requestUpdateInfo(%s)", packageName);
            f_2 taskSource = new f_2();
            l_2 updateRequest = new l_2(updateService, taskSource, packageName, taskSource);
            l_2 connectionRequest = new l_2(serviceConnection, taskSource, taskSource, updateRequest);
            // The request runs on the connection's handler thread; the task returned here
            // completes later through taskSource.
            serviceConnection.a().post(connectionRequest);
            appUpdateInfoTask = taskSource.a;
        }

        // The listener handles the update info once the task completes.
        z1.h_2 updateInfoListener = new z1.h_2(this, appUpdateManager);
        p3.l_2 executor = g_2.a;
        p3.j_2 taskListener = new p3.j_2(executor, updateInfoListener);
        appUpdateInfoTask.b.c(taskListener);
        appUpdateInfoTask.i();
        playstore_url = "https://play.google.com/store/apps/details?id=com.TorraDor";
        privacy_policy_url = "https://policy.example/2022/04/privacy-policy.html?m=1";


        ImageView homebutton = findViewById(R.id.homebutton);
        homebutton.setOnClickListener(new z1.g_2(this, 0));


        LinearLayout linear_rateus = findViewById(R.id.linear_rateus);
        linear_rateus.setOnClickListener(new z1.g_2(this, 3));
        LinearLayout linear_privacy = findViewById(R.id.linear_privacy);
        linear_privacy.setOnClickListener(new z1.g_2(this, 4));

        LinearLayout linear_contus = findViewById(R.id.linear_contus);
        linear_contus.setOnClickListener(new z1.g_2(this, 1));
        LinearLayout linear_share = findViewById(R.id.linear_share);
        linear_share.setOnClickListener(new z1.g_2(this, 2));

    }


    @Override
    public final void onBackPressed() {
        // Ends every activity below this one in the task too, so back leaves the app instead of
        // returning to earlier screens.
        finishAffinity();
    }


}

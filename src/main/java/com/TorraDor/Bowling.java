/*
 * Shows one web page in a WebView, with banner ads, a loading dialog for the first two seconds, a
 * no-network panel with a retry button, and pull-to-refresh. onCreate sets things up in a fixed
 * order: banners, the loading dialog and its delayed hide, the network check, the listeners, the
 * WebView settings, and then the page load. The public fields hold the state shared with the
 * listener, runnable and client objects, each of which is built with this activity and an integer.
 */
package com.TorraDor;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ads.AdUtils;

import com.google.android.gms.ads.AdView;

import androidx.appcompat.app.AppCompatActivity;

import listener.BannerLayoutListener;

import refresh.RefreshListener;

import web.AdHelper;
import web.HideLoadingRunnable;
import web.PageLoadClient;
import web.ProgressChromeClient;
import web.RetryClickListener;

public class Bowling extends AppCompatActivity {

    public WebView webView;
    public LinearLayout webLayout;
    public LinearLayout noInternetLayout;
    public AppCompatButton retryButton;
    public SwipeRefreshLayout swipeRefresh;
    public ProgressBar progressBar;
    public FrameLayout bannerLayout;
    public AdView adView;
    public String pageUrl = "";
    public boolean pageLoaded = false;
    public AdHelper helper;
    /**
     * Created on the first showLoading(true) and reused afterwards; it stays null until then.
     */
    public ProgressDialog progressDialog;

    public static final int DEFAULT_VALUE = 0;

    /**
     * When show is false, the dialog is dismissed only if it exists, so hiding before any show
     * does nothing.
     */
    public final void showLoading(boolean show) {

        if (show) {
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(Bowling.this);
                progressDialog.setCancelable(false);
                progressDialog.setCanceledOnTouchOutside(false);
                // The title feature is requested only while the dialog is new, before show adds
                // content, because window features must be requested before content is set.
                progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                progressDialog.getWindow().
                        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            progressDialog.show();
            // The content is set again on every show; the inner linear2 then gets a white
            // background with 45-pixel rounded corners and a zero-width stroke.
            progressDialog.setContentView(R.layout.loading);
            LinearLayout linear2 = progressDialog.findViewById(R.id.linear2);
            GradientDrawable gd2 = new GradientDrawable();
            gd2.setColor(Color.parseColor("#FFFFFF")); // Changes this drawbale to use a single         // color instead of a gradient
            gd2.setCornerRadius(45);
            gd2.setStroke(0, 0xFFFFFFFF);
            linear2.setBackground(gd2);
        } else {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }
    }

    // true when there is no active or connecting network
    public final boolean isNetworkUnavailable() {
        ConnectivityManager
                connectivityManager
                = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network means no connection and counts as unavailable; a network that is
        // still connecting counts as available.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo == null || !activeNetworkInfo.isConnectedOrConnecting();
    }

    @Override
    public final void onBackPressed() {

        // Back first moves through the WebView history, and the activity closes normally only when
        // there is no earlier page.
        if (webView.canGoBack())
            webView.goBack();
        else
            super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bowling);

        // banner12 is filled at once by AdUtils, while the banner frame first gets a new AdView
        // added to it.
        AdUtils.loadBanner12(findViewById(R.id.banner12), Bowling.this);
        bannerLayout = findViewById(R.id.banner);
        adView = new AdView(this);
        bannerLayout.addView(adView);


        // On API 30 and above, the banner waits for a layout pass through a view tree listener;
        // older versions load it immediately.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            bannerLayout.getViewTreeObserver().addOnGlobalLayoutListener(new BannerLayoutListener(this, 5));
        } else {
            AdUtils.loadBanner(findViewById(R.id.banner), Bowling.this);
        }

        showLoading(true);

        // The hide runnable is posted on this thread's looper to run 2000 ms later (2 * 1000).
        new Handler().postDelayed(new HideLoadingRunnable(this, 6), 2 * 1000);

        webLayout = findViewById(R.id.webb);
        noInternetLayout = findViewById(R.id.noINt);
        retryButton = findViewById(R.id.btnRetry);

        // The network is checked only once here: with no network the web area becomes GONE and the
        // no-internet panel shows, otherwise the reverse.
        if (isNetworkUnavailable()) {
            noInternetLayout.setVisibility(View.VISIBLE);
            webLayout.setVisibility(View.GONE);
        } else {
            noInternetLayout.setVisibility(View.GONE);
            webLayout.setVisibility(View.VISIBLE);
        }

        retryButton.setOnClickListener(new RetryClickListener(this, 1));

        swipeRefresh = findViewById(R.id.swiperefreshlayout1);
        swipeRefresh.setOnRefreshListener(new RefreshListener(this, 2));

        pageUrl = "https://blog.example/2022/12/blowing-tips.html?m=1";
        webView = findViewById(R.id.webview);
        WebSettings webSettings = webView.getSettings();
        // Pinch zoom works with the on-screen buttons hidden, and overview mode with a wide
        // viewport fits the page to the screen width.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);

        webView.setScrollbarFadingEnabled(false);
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        progressBar = findViewById(R.id.pl);
        // 100 matches the 0 to 100 progress range that a WebView reports.
        progressBar.setMax(100);

        // This plain client is replaced by PageLoadClient at the end of onCreate, which then
        // receives the asynchronous page callbacks.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(webView.getUrl());

        progressBar.setProgress(0);
        webView.setWebChromeClient(new ProgressChromeClient(this, 1));
        webView.loadUrl(pageUrl);

        // Cached copies are used even when stale.
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        progressBar.setProgress(0);
        webView.setWebViewClient(new PageLoadClient(this, 1));
    }

    @Override
    public final void onDestroy() {
        // Closes the loading dialog with the screen; the delayed hide then finds it closed.
        showLoading(false);
        // The WebView is destroyed before super.onDestroy so that its resources are released while
        // the activity is torn down.
        webView.destroy();
        super.onDestroy();
    }
}

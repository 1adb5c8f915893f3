/*
 * Displays a single article page in a WebView, surrounded by two banner ad slots, a loading
 * dialog, a no-internet panel with retry, and swipe-to-refresh. onCreate runs a fixed sequence:
 * load the ads, show the loading dialog and schedule its hide two seconds later, check the network
 * once to pick the visible layout, attach the retry and refresh listeners, then configure and load
 * the WebView. Helper classes receive this activity plus an integer and work through its public
 * fields. Back navigates the page history before leaving, and onDestroy closes the dialog and
 * releases the WebView.
 */
package com.TorraDor;

import android.annotation.SuppressLint;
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

import web.HideLoadingRunnable;
import web.RetryClickListener;
import web.AdHelper;

public class Wicketkeeper extends AppCompatActivity {
    public WebView webView;
    public ProgressBar progressBar;
    public String url = "";
    public ProgressDialog progressDialog;
    public AdView adView;
    public FrameLayout bannerLayout;
    public LinearLayout webLayout;

    // Layouts
    public LinearLayout noInternetLayout;
    public boolean pageLoaded = false;


    // Retry button
    public AppCompatButton retryButton;
    public AdHelper clientHelper;
    public SwipeRefreshLayout swipeRefreshLayout;


    /**
     * The dialog is created on the first true call and kept afterwards. Every true call shows it
     * again with the loading layout and a white panel rounded at 45 pixels; a false call dismisses
     * it, or does nothing if no dialog exists yet.
     */
    public final void showLoading(boolean status) {
        if (status) {
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(this);
                progressDialog.setCancelable(false);
                progressDialog.setCanceledOnTouchOutside(false);
                // Requesting the no-title feature has to happen before the dialog gets content, so
                // it sits ahead of show and setContentView.
                progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                        Color.TRANSPARENT));

            }
            progressDialog.show();
            progressDialog.setContentView(R.layout.loading);
            LinearLayout l2 = progressDialog.findViewById(R.id.linear2);
            GradientDrawable g = new GradientDrawable();
            g.setColor(Color.parseColor("#FFFFFF"));
            g.setCornerRadius(45.0f);
            g.setStroke(0, 0xFFFFFFFF);
            l2.setBackground(g);
        }
        else {
            if(progressDialog != null){
                progressDialog.dismiss();
            }

        }
    }


    public final boolean isNetworkUnavailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // Returns true when there is no active network or when it is neither connected nor
        // connecting; a connecting network is treated as available.
        return networkInfo == null || !networkInfo.isConnectedOrConnecting();
    }

    @Override
    public final void onBackPressed() {
        // While the WebView has earlier pages, Back goes to them; once none remain, the default
        // handling closes the activity.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wicketkeeper);

        FrameLayout adContainer = findViewById(R.id.banner12);
        AdUtils.loadBanner12(adContainer, this);

        bannerLayout = findViewById(R.id.banner);
        adView = new AdView(this);
        bannerLayout.addView(adView);
        // From API level R upward, the banner load waits on a global layout listener attached to
        // the container; below R it is requested immediately for the same container.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            bannerLayout.getViewTreeObserver().addOnGlobalLayoutListener(new BannerLayoutListener(this, 10));
        } else {
            AdUtils.loadBanner(findViewById(R.id.banner),this);

        }
        showLoading(true);
        // The handler uses the current thread's looper, so the hide runs on the UI thread roughly
        // 2000 ms later regardless of page progress.
        new Handler().postDelayed(new HideLoadingRunnable(Wicketkeeper.this, 16),  2000);
        webLayout = findViewById(R.id.webb);
        // Initialize layouts
        noInternetLayout = findViewById(R.id.noINt);
        // Initialize retry button
        retryButton = findViewById(R.id.btnRetry);
        // This check happens only at creation and decides just which layout is shown first.
        if (isNetworkUnavailable()) {
            // Show no internet layout
            noInternetLayout.setVisibility(View.VISIBLE);
            webLayout.setVisibility(View.GONE);
        } else {
            // Network is available, show the web layout
            noInternetLayout.setVisibility(View.GONE);
            webLayout.setVisibility(View.VISIBLE);
        }

        // Set click listener for retry button
        retryButton.setOnClickListener(new RetryClickListener(this, 5));
        swipeRefreshLayout = findViewById(R.id.swiperefreshlayout1);
        swipeRefreshLayout.setOnRefreshListener(new RefreshListener(this, 6));



        url = "https://articles.example/2022/12/wicket-keeping.html?m=1";
        webView = findViewById(R.id.webview);
            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setSupportZoom(true);
            webSettings.setBuiltInZoomControls(true);
            webSettings.setDisplayZoomControls(false);
            webSettings.setLoadWithOverviewMode(true);
            // With overview mode on, the page is rendered at its declared viewport width and
            // scaled down to fit the screen.
            webSettings.setUseWideViewPort(true);
            webView.setScrollbarFadingEnabled(false);
            webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
            progressBar = findViewById(R.id.pl);
            // Set to 100 to match WebView's 0 to 100 progress scale.
            progressBar.setMax(100);
            webView.setWebViewClient(new WebViewClient());
            webView.loadUrl(webView.getUrl());
            progressBar.setProgress(0);
            webView.setWebChromeClient(new web.ProgressChromeClient(this, 5));
            webView.loadUrl(url);
            progressBar.setProgress(0);
            // Serves cached content even when stale, going to the network only when nothing is
            // cached.
            webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            // Replaces the plain WebViewClient set earlier, since a WebView keeps a single client;
            // PageLoadClient gets the callbacks for the load already started.
            webView.setWebViewClient(new web.PageLoadClient(this, 5));



    }

    @Override
    public final void onDestroy() {
        // Closes the loading dialog with the screen; the delayed hide then finds it closed.
        showLoading(false);
        // Releases the WebView; it cannot be used after this call, so it runs last before the
        // superclass.
        webView.destroy();
        super.onDestroy();
    }

}

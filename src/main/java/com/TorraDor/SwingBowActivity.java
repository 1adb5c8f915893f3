/*
 * Shows three embedded video sections with banner and interstitial ads, probing connectivity for
 * each section before showing its player. onCreate runs initViews, which wires each section's
 * WebView, label, button and result callback, then setupContent, which loads the ads, sends one
 * GET probe per section and loads each section's iframe page. A probe success shows the section's
 * WebView and hides its label; a failure does the reverse. Each WebView's page-start hook lets
 * YouTube URLs load but replaces other navigations with that section's embed page. Back and the
 * toolbar lead to BowlingActivity, first showing the interstitial when one is loaded.
 */
package com.TorraDor;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.Timer;

public class SwingBowActivity extends AppCompatActivity {
	

	private ProgressBar progressBar;
	
	private Toolbar toolbar;
	private WebView sectionOneWebView;
	private TextView sectionOneLabel;
	private Button sectionOneButton;
	private TextView sectionTwoLabel;
	private Button sectionTwoButton;

	private TextView sectionThreeLabel;
	private Button sectionThreeButton;
	private WebView sectionTwoWebView;
	private WebView sectionThreeWebView;
	
	private WebRequest sectionOneRequest;
	private WebRequest.RequestCallback sectionOneCallback;
	private WebRequest sectionTwoRequest;
	private WebRequest.RequestCallback sectionTwoCallback;
	
	private WebRequest sectionThreeRequest;
	private WebRequest.RequestCallback sectionThreeCallback;
	
	private InterstitialAd interstitialAd;
	private AdView topAdView;
	private AdView bottomAdView;
	/**
	 * One for each WebView's onPageStarted handler, so a page start in one view arms the check
	 * for the next start in that view only.
	 */
	private boolean pendingPageCheck = false;
	private boolean pendingPageCheck2 = false;
	private boolean pendingPageCheck3 = false;
	/**
	 * Accepts an optional http or https scheme and an optional www prefix, then youtu, youtube,
	 * youtu.be or youtube.com, a slash and at least one more character; a youtube.com watch URL or
	 * a short youtu.be path matches, a data: URL does not. An empty url returns false before the
	 * regex runs; url must not be null.
	 */
	public static boolean isYoutubeUrl(final String url) {
		final String youtubeRegExp = "^(http(s)?:\\/\\/)?((w){3}.)?youtu(be|.be)?(\\.com)?\\/.+";
		return (!url.isEmpty() && url.matches(youtubeRegExp));
	}
	/**
	 * "true" from an interstitial loading until it is shown or a load fails; onBackPressed reads
	 * it to decide whether to wait for the ad.
	 */
	private String adLoadedFlag = "";
	/**
	 * Used as a 0/1 flag: onBackPressed sets 1 while waiting on the interstitial, and the ad
	 * callbacks open BowlingActivity and finish only when it is 1.
	 */
	private double launchBowlingAfterAd = 0;
	/**
	 * Reused for every navigation; only its target class is set before startActivity.
	 */
	private Intent nextIntent = new Intent();
	
	private Timer _timer;

	public SwingBowActivity() {
		_timer = new Timer();
	}
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.swing_bow);
		// initViews must run first: setupContent passes the section callback fields to
		// sendRequest, and those fields are assigned only at the end of initViews.
		initViews(_savedInstanceState);
		setupContent();
	}
	
	private void initViews(Bundle _savedInstanceState) {
		
		toolbar = findViewById(R.id._toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowHomeEnabled(true);
		// The up arrow goes through onBackPressed, so it follows the same ad-then-BowlingActivity
		// path as the back key.
		toolbar.setNavigationOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View _param1){
				onBackPressed();
			}
		});
		
		LinearLayout linear3 = findViewById(R.id.linear3);
		progressBar = findViewById(R.id.progressbar1);
		ScrollView vscroll2 = findViewById(R.id.vscroll2);
		LinearLayout linear4 = findViewById(R.id.linear4);
		topAdView = findViewById(R.id.adview1);
		LinearLayout linear15 = findViewById(R.id.linear15);
		LinearLayout linear5 = findViewById(R.id.linear5);
		LinearLayout linear6 = findViewById(R.id.linear6);
		LinearLayout linear16 = findViewById(R.id.linear16);
		LinearLayout linear7 = findViewById(R.id.linear7);
		LinearLayout linear9 = findViewById(R.id.linear9);
		bottomAdView = findViewById(R.id.adview2);
		LinearLayout linear17 = findViewById(R.id.linear17);
		LinearLayout linear11 = findViewById(R.id.linear11);
		LinearLayout linear14 = findViewById(R.id.linear14);
		TextView textview1 = findViewById(R.id.textview1);
		sectionOneWebView = findViewById(R.id.webview1);
		
		this.sectionOneWebView.getSettings().setJavaScriptEnabled(true);
		this.sectionOneWebView.getSettings().setSupportZoom(true); 
		sectionOneLabel = findViewById(R.id.textview4);
		sectionOneButton = findViewById(R.id.button1);
		TextView textview3 = findViewById(R.id.textview3);
		sectionThreeLabel = findViewById(R.id.textview6);
		sectionThreeButton = findViewById(R.id.button3);
		TextView textview2 = findViewById(R.id.textview2);
		sectionTwoWebView = findViewById(R.id.webview2);
		this.sectionTwoWebView.getSettings().setJavaScriptEnabled(true);
		this.sectionTwoWebView.getSettings().setSupportZoom(true); 
		sectionTwoLabel = findViewById(R.id.textview5);
		
		sectionTwoButton = findViewById(R.id.button2);
		sectionThreeWebView = findViewById(R.id.webview3);
		this.sectionThreeWebView.getSettings().setJavaScriptEnabled(true);
		this.sectionThreeWebView.getSettings().setSupportZoom(true); 
		
		// Each section has its own WebRequest bound to this activity, so its probe result is
		// posted to this activity's UI thread.
		sectionOneRequest = new WebRequest(this);
		sectionTwoRequest = new WebRequest(this);
		sectionThreeRequest = new WebRequest(this);
		
		this.sectionOneWebView.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageFinished(WebView view, String url) {
				// One progress bar serves all three WebViews: any page start shows it and any page
				// finish hides it, so it can disappear while another view is still loading.
				progressBar.setVisibility(View.GONE);
				super.onPageFinished(view, url);
			}
			@Override
			public void onPageStarted(WebView view, String url, android.graphics.Bitmap favicon) {
				progressBar.setVisibility(View.VISIBLE);
				// A start seen while the flag is clear only arms it. A later start to a
				// non-YouTube URL stops that load, clears the flag and reloads the embed page,
				// whose own start arms the flag again. YouTube URLs load normally and leave the
				// flag armed.
				if (pendingPageCheck) {
					if (!isYoutubeUrl(url)) {
						sectionOneWebView.stopLoading();
						pendingPageCheck = false;
						sectionOneWebView.loadUrl("data:text/html, " + "<iframe width=\"100%\" height=\"266\" src=\"https://www.youtube.com/embed/8ZCexafXa4E?vq=hd720\" frameborder=\"0\" allow=\"accelerometer; autoplay; encrypted-media; gyroscope; picture-in-picture\" allowfullscreen></iframe>");
						
					}
				} else {
					pendingPageCheck = true;
				}
				
				super.onPageStarted(view, url, favicon);
			}
			
		});

		sectionOneLabel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Reloads whatever the WebView shows and re-sends the probe, whose callback then
				// decides whether the WebView or the label is visible; a label tap also tries the
				// interstitial.
				sectionOneWebView.loadUrl(sectionOneWebView.getUrl());
				// The tag names the section in callbacks, but the callbacks here ignore it.
				sectionOneRequest.sendRequest("GET", "https://www.google.com", "in1", sectionOneCallback);
				// Show the interstitial ad when the label is clicked.
				showInterstitialAd();
			}
		});
		sectionOneButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Repeats the label's reload and probe without the interstitial.
				sectionOneWebView.loadUrl(sectionOneWebView.getUrl());
				sectionOneRequest.sendRequest("GET", "https://www.google.com", "in1", sectionOneCallback);
			}
		});
		this.sectionTwoWebView.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageFinished(WebView view, String url) {
				progressBar.setVisibility(View.GONE);
				super.onPageFinished(view, url);
			}
			@Override
			public void onPageStarted(WebView view, String url, android.graphics.Bitmap favicon) {
				progressBar.setVisibility(View.VISIBLE);
				// Same arm-then-replace rule as section one, with its own flag and embed page.
				if (pendingPageCheck2) {
					if (!isYoutubeUrl(url)) {
						sectionTwoWebView.stopLoading();
						pendingPageCheck2 = false;
						sectionTwoWebView.loadUrl("data:text/html, " + "<iframe width=\"100%\" height=\"266\" src=\"https://www.youtube.com/embed/oq-CiKyTsBg?vq=hd720\" frameborder=\"0\" allow=\"accelerometer; autoplay; encrypted-media; gyroscope; picture-in-picture\" allowfullscreen></iframe>");
						
					}
				} else {
					pendingPageCheck2 = true;
				}
				super.onPageStarted(view, url, favicon);
			}
		});
		sectionTwoLabel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				sectionTwoWebView.loadUrl(sectionTwoWebView.getUrl());
				sectionTwoRequest.sendRequest("GET", "https://www.google.com", "in2", sectionTwoCallback);
				// Show the interstitial ad when the label is clicked.
				showInterstitialAd();
			}
		});
		sectionTwoButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Both the probe and the reload are asynchronous, so their order in a handler does
				// not decide which finishes first.
				sectionTwoRequest.sendRequest("GET", "https://www.google.com", "in2", sectionTwoCallback);
				sectionTwoWebView.loadUrl(sectionTwoWebView.getUrl());
			}
		});
		this.sectionThreeWebView.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageFinished(WebView view, String url) {
				progressBar.setVisibility(View.GONE);
				super.onPageFinished(view, url);
			}
			@Override
			public void onPageStarted(WebView view, String url, android.graphics.Bitmap favicon) {
				progressBar.setVisibility(View.VISIBLE);
				if (pendingPageCheck3) {
					if (!isYoutubeUrl(url)) {
						sectionThreeWebView.stopLoading();
						pendingPageCheck3 = false;
						sectionThreeWebView.loadUrl("data:text/html, " + "<iframe width=\"100%\" height=\"266\" src=\"https://www.youtube.com/embed/Nwfzvl0Jpf8?vq=hd720\" frameborder=\"0\" allow=\"accelerometer; autoplay; encrypted-media; gyroscope; picture-in-picture\" allowfullscreen></iframe>");
						
					}
				} else {
					pendingPageCheck3 = true;
				}
				super.onPageStarted(view, url, favicon);
			}
		});
		sectionThreeLabel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				sectionThreeRequest.sendRequest("GET", "https://www.google.com", "in3", sectionThreeCallback);
				sectionThreeWebView.loadUrl(sectionThreeWebView.getUrl());
				// Show the interstitial ad when the label is clicked.
				showInterstitialAd();
			}
		});
		sectionThreeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				sectionThreeRequest.sendRequest("GET", "https://www.google.com", "in3", sectionThreeCallback);
				sectionThreeWebView.loadUrl(sectionThreeWebView.getUrl());
			}
		});
		
		// Assigned after the listeners that use them; the listeners read the field when clicked,
		// so they see these objects. ResponseCallback reports any HTTP response as success without
		// checking its status, so any reply from the server counts as reachable.
		sectionOneCallback = new WebRequest.RequestCallback() {
			@Override
			public void onSuccess(String _tag, String _response) {
				sectionOneWebView.setVisibility(View.VISIBLE);
				sectionOneLabel.setVisibility(View.GONE);
			}
			
			@Override
			public void onFailure(String _tag, String _message) {
				// A timeout, a lost connection or a request that fails to build shows the label,
				// which the user can tap to retry.
				sectionOneLabel.setVisibility(View.VISIBLE);
				sectionOneWebView.setVisibility(View.GONE);
			}
		};
		
		// Same show/hide pairing for section two.
		sectionTwoCallback = new WebRequest.RequestCallback() {
			@Override
			public void onSuccess(String _tag, String _response) {
				sectionTwoLabel.setVisibility(View.GONE);
				sectionTwoWebView.setVisibility(View.VISIBLE);
			}
			
			@Override
			public void onFailure(String _tag, String _message) {
				sectionTwoLabel.setVisibility(View.VISIBLE);
				sectionTwoWebView.setVisibility(View.GONE);
			}
		};
		
		sectionThreeCallback = new WebRequest.RequestCallback() {
			@Override
			public void onSuccess(String _tag, String _response) {
				sectionThreeLabel.setVisibility(View.GONE);
				sectionThreeWebView.setVisibility(View.VISIBLE);
			}
			
			@Override
			public void onFailure(String _tag, String _message) {
				sectionThreeLabel.setVisibility(View.VISIBLE);
				sectionThreeWebView.setVisibility(View.GONE);
			}
		};
	}
	
	@Override
	public void onStart() {
		super.onStart();
	}
	
	private void setupContent() {
		setTitle("Tutorials");
		/* Load an ad into the AdMob banner view. */
		AdRequest adRequest1 = new AdRequest.Builder().build();
		topAdView.loadAd(adRequest1);
		
		AdRequest adRequest2 = new AdRequest.Builder().build();
		bottomAdView.loadAd(adRequest2);
		
		// Starts the interstitial load early; until it finishes, showInterstitialAd only logs and
		// onBackPressed leaves at once.
		loadInterstitialAd();
		
		// The probes go out before the embed pages load; their results arrive later on the UI
		// thread and toggle visibility whatever state the pages are in.
		sectionOneRequest.sendRequest("GET", "https://www.google.com", "in1", sectionOneCallback);
		sectionTwoRequest.sendRequest("GET", "https://www.google.com", "in2", sectionTwoCallback);
		sectionThreeRequest.sendRequest("GET", "https://www.google.com", "in3", sectionThreeCallback);
		// Each WebView gets its own chrome client, so fullscreen state is kept per view.
		sectionOneWebView.setWebChromeClient(new FullscreenChromeClient());
		sectionOneWebView.loadUrl("data:text/html, " + "<iframe width=\"100%\" height=\"266\" src=\"https://www.youtube.com/embed/8ZCexafXa4E?vq=hd720\" frameborder=\"0\" allow=\"accelerometer; autoplay; encrypted-media; gyroscope; picture-in-picture\" allowfullscreen></iframe>");
		
		
		sectionTwoWebView.setWebChromeClient(new FullscreenChromeClient());
		sectionTwoWebView.loadUrl("data:text/html, " + "<iframe width=\"100%\" height=\"266\" src=\"https://www.youtube.com/embed/oq-CiKyTsBg?vq=hd720\" frameborder=\"0\" allow=\"accelerometer; autoplay; encrypted-media; gyroscope; picture-in-picture\" allowfullscreen></iframe>");
		
		
		sectionThreeWebView.setWebChromeClient(new FullscreenChromeClient());
		sectionThreeWebView.loadUrl("data:text/html, " + "<iframe width=\"100%\" height=\"266\" src=\"https://www.youtube.com/embed/Nwfzvl0Jpf8?vq=hd720\" frameborder=\"0\" allow=\"accelerometer; autoplay; encrypted-media; gyroscope; picture-in-picture\" allowfullscreen></iframe>");
		
		
		// Cleared after the loadUrl calls; page starts arrive later, so each view's first start
		// only arms its flag and the initial embed page is not replaced.
		pendingPageCheck = pendingPageCheck2 = pendingPageCheck3 = false;
		
	}

	private void loadInterstitialAd() {
		// Each successful load replaces interstitialAd and attaches a full-screen callback; after
		// a show ends or fails, that callback starts the next load.
		InterstitialAd.load(
				this,
				"ca-app-pub-0000000000000000/0000000000",
				new AdRequest.Builder().build(),
				new InterstitialAdLoadCallback() {
					@Override
					public void onAdFailedToLoad(LoadAdError loadError) {
						// Handle the error.
						interstitialAd = null;
						// A failed load clears the ready flag, so later back presses navigate
						// directly; if a back press was already waiting (flag 1), it navigates now
						// rather than waiting for an ad.
						adLoadedFlag = "";
						if(launchBowlingAfterAd == 1){
							nextIntent.setClass(getApplicationContext(), BowlingActivity.class);
							startActivity(nextIntent);
							finish();
						}
						
					}

					@Override
					public void onAdLoaded(InterstitialAd ad) {
						interstitialAd = ad;
						// Marks the ad ready for onBackPressed; the callback is attached before
						// any show, so every show reports back here.
						adLoadedFlag = "true";
						interstitialAd.setFullScreenContentCallback(
								new FullScreenContentCallback() {
									@Override
									public void onAdShowedFullScreenContent() {
										// Called when fullscreen content is shown.
										interstitialAd = null;
										Log.d("TAG", "The ad was shown.");
										// Clearing both once the ad appears makes a back press
										// before the next load navigate directly, and a label tap
										// only log.
										adLoadedFlag = "";
									}

									@Override
									public void onAdFailedToShowFullScreenContent(AdError adError) {
										// Called when fullscreen content failed to show.
										Log.d("TAG", "The ad failed to show.");
										// A failed show requests a fresh ad and, if back was
										// waiting on this one, clears the flag and goes to
										// BowlingActivity.
										loadInterstitialAd();
										if(launchBowlingAfterAd == 1){
											launchBowlingAfterAd = 0;
											nextIntent.setClass(getApplicationContext(), BowlingActivity.class);
											startActivity(nextIntent);
											finish();
										}
									}

									@Override
									public void onAdDismissedFullScreenContent() {
										// Called when fullscreen content is dismissed.
										Log.d("TAG", "The ad was dismissed.");

										// Dismissal takes the same path: reload, then finish the
										// pending back navigation.
										loadInterstitialAd();
										if(launchBowlingAfterAd == 1){
											launchBowlingAfterAd = 0;
											nextIntent.setClass(getApplicationContext(), BowlingActivity.class);
											startActivity(nextIntent);
											finish();
										}
									}
								});
					}
				});
	}

	private void showInterstitialAd(){
		// interstitialAd is cleared as soon as an ad appears, so each loaded ad shows at most
		// once; taps before the reload finishes only log.
		if (interstitialAd != null) {
			interstitialAd.show(this);
		} else {
			Log.d("TAG", "The interstitial ad wasn't ready yet.");
		}

	}
	
	/**
	 * Moves the player's fullscreen view onto the window's decor view and restores the previous
	 * system UI flags when it closes.
	 */
	public class FullscreenChromeClient extends WebChromeClient {
		private View customView;
		/**
		 * Holds the orientation to request next, not the one that was saved: landscape when
		 * entering fullscreen, portrait when leaving, and reset to landscape after each exit.
		 */
		private int savedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
		private int savedUiVisibility;
		private CustomViewCallback customViewCallback;
		
		@Override
		public android.graphics.Bitmap getDefaultVideoPoster() {
			if (SwingBowActivity.this == null) {
				return null;
			}
			return android.graphics.BitmapFactory.decodeResource(SwingBowActivity.this.getApplicationContext().getResources(), 2130837573);
		}
		
		/**
		 * Removes the fullscreen view, restores the saved flags and requests portrait, then tells
		 * the WebView fullscreen has ended; it needs customViewCallback from a prior
		 * onShowCustomView.
		 */
		@Override
		public void onHideCustomView() {
			((FrameLayout) getWindow().getDecorView()).removeView(this.customView);
			this.customView = null;
			getWindow().getDecorView().setSystemUiVisibility(this.savedUiVisibility);
			SwingBowActivity.this.setRequestedOrientation(this.savedOrientation);
			this.savedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
			this.customViewCallback.onCustomViewHidden();
			this.customViewCallback = null;
		}
		
		@Override
		public void onShowCustomView(View view, CustomViewCallback callback) {
			// A second show request while a view is already fullscreen exits fullscreen instead of
			// swapping views.
			if (this.customView != null) {
				onHideCustomView();
				return;
			}
			this.customView = view;
			// Saved before the flags are replaced at the end, so onHideCustomView can restore
			// them.
			this.savedUiVisibility = getWindow().getDecorView().getSystemUiVisibility();
			SwingBowActivity.this.setRequestedOrientation(this.savedOrientation);
			this.savedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
			this.customViewCallback = callback;
			((FrameLayout) getWindow().getDecorView()).addView(this.customView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
			getWindow().getDecorView().setSystemUiVisibility(3846);
		}
	}
	
	@Override
	protected void onDestroy() {
		// Cancels the timer made in the constructor so its thread does not outlive the activity.
		_timer.cancel();
		super.onDestroy();
	}

	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
		
		
	}
	
	@Override
	public void onBackPressed() {
		// Only the exact value "true" set in onAdLoaded waits for the ad; any other value
		// navigates at once.
		if(adLoadedFlag.equals("true")){
			
			// Navigation moves to the ad's dismiss or show-failure callback, which checks this
			// flag.
			launchBowlingAfterAd = 1;
			showInterstitialAd();
		}
		else{
			// With no ready ad, goes straight to BowlingActivity and finishes so this activity
			// leaves the back stack.
			nextIntent.setClass(getApplicationContext(), BowlingActivity.class);
			startActivity(nextIntent);
			finish();
		}
	}
	
	
}

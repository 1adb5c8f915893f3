/*
 * Shows three embedded YouTube videos in WebViews, with two banner ads, and an interstitial ad
 * shown on back navigation before moving to BowlingActivity. Each video has its own WebRequest
 * connectivity check, whose callback shows either the WebView or its fallback text, and a refresh
 * button that reloads the view and repeats the check. initialize finds the views and wires the
 * clients, listeners and callbacks, and initializeLogic then starts the ad loads and checks and
 * loads the iframe pages. Each WebViewClient watches page starts and sends its view back to its
 * embed page when the view moves to a non-YouTube URL. VideoChromeClient puts fullscreen video
 * over the window in landscape.
 */
package com.TorraDor;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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

public class FastBowActivity extends AppCompatActivity {

	private Timer _timer = new Timer();

	/**
	 * Set to "true" when an interstitial finishes loading and cleared when it is shown;
	 * onBackPressed reads it to choose between showing the ad first and leaving at once.
	 */
	private String adLoadedFlag = "";
	/**
	 * Holds 1 while a back press is waiting on the interstitial; the ad callbacks read it to
	 * decide whether to go to BowlingActivity, and reset it to 0 after dismissal or a failed show.
	 */
	private double exitRequested = 0;

	/**
	 * Set in onAdLoaded and cleared to null when the ad is shown or a load fails, so
	 * showInterstitialAd only calls show on a loaded, unshown ad.
	 */
	private InterstitialAd interstitialAd;

	/**
	 * One Intent is reused for every navigation; its target class is set just before each
	 * startActivity.
	 */
	private Intent navIntent = new Intent();

	private LinearLayout linear3;
	private Toolbar toolbar;

	/**
	 * A single progress bar serves all three WebViews: any view's page start shows it and any
	 * view's page finish hides it, even while the others are still loading.
	 */
	private ProgressBar progressBar;
	private ScrollView vscroll2;
	private LinearLayout linear4;
	private AdView adView1;
	private LinearLayout linear15;
	private LinearLayout linear5;
	private LinearLayout linear6;
	private LinearLayout linear16;
	private LinearLayout linear7;
	private LinearLayout linear9;
	private AdView adView2;
	private LinearLayout linear17;
	private LinearLayout linear11;
	private LinearLayout linear14;
	private TextView textview1;
	private WebView webView1;
	private TextView fallbackText1;
	private Button refreshButton1;
	private TextView textview2;
	private WebView webView2;
	private TextView fallbackText2;
	private Button refreshButton2;
	private TextView textview3;
	private WebView webView3;
	private TextView fallbackText3;
	private Button refreshButton3;
	
	/**
	 * One flag for each WebView client. A page start while it is false only arms it; a later
	 * non-YouTube start in the same view triggers a reload of its embed.
	 */
	private boolean firstPageStarted = false;
	private boolean firstPageStarted2 = false;
	private boolean firstPageStarted3 = false;
	/**
	 * Each video has its own request object and callback, so each check result only changes the
	 * visibility of its own WebView and fallback text.
	 */
	private WebRequest webRequest1;
	private WebRequest.RequestCallback requestCallback1;
	private WebRequest webRequest2;
	private WebRequest.RequestCallback requestCallback2;
	private WebRequest webRequest3;
	private WebRequest.RequestCallback requestCallback3;

	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.fast_bow);
		initialize(_savedInstanceState);
		initializeLogic();
	}

	/**
	 * The button listeners read the requestCallback fields when they are clicked, not when they
	 * are created, so assigning the callbacks at the end of this method works. initializeLogic
	 * must still run after this method, because it sends requests with those callbacks.
	 */
	private void initialize(Bundle _savedInstanceState) {

		toolbar = findViewById(R.id._toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowHomeEnabled(true);
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});

		linear3 = findViewById(R.id.linear3);
		
		progressBar = findViewById(R.id.progressbar1);

		vscroll2 = findViewById(R.id.vscroll2);
		linear4 = findViewById(R.id.linear4);
		adView1 = findViewById(R.id.adview1);
		linear15 = findViewById(R.id.linear15);
		linear5 = findViewById(R.id.linear5);
		linear6 = findViewById(R.id.linear6);
		linear16 = findViewById(R.id.linear16);
		linear7 = findViewById(R.id.linear7);
		linear9 = findViewById(R.id.linear9);
		adView2 = findViewById(R.id.adview2);
		linear17 = findViewById(R.id.linear17);
		linear11 = findViewById(R.id.linear11);
		linear14 = findViewById(R.id.linear14);
		textview1 = findViewById(R.id.textview1);
		webView1 = findViewById(R.id.webview1);
		// JavaScript is enabled because the loaded page is an iframe player from
		// youtube.com/embed.
		webView1.getSettings().setJavaScriptEnabled(true);
		webView1.getSettings().setSupportZoom(true);
		fallbackText1 = findViewById(R.id.textview4);
		refreshButton1 = findViewById(R.id.button1);

		textview2 = findViewById(R.id.textview2);
		webView2 = findViewById(R.id.webview2);
		webView2.getSettings().setJavaScriptEnabled(true);
		webView2.getSettings().setSupportZoom(true);
		fallbackText2 = findViewById(R.id.textview5);
		refreshButton2 = findViewById(R.id.button2);

		textview3 = findViewById(R.id.textview3);
		webView3 = findViewById(R.id.webview3);
		webView3.getSettings().setJavaScriptEnabled(true);
		webView3.getSettings().setSupportZoom(true);
		fallbackText3 = findViewById(R.id.textview6);
		refreshButton3 = findViewById(R.id.button3);
		
		webRequest1 = new WebRequest(this);
		webRequest2 = new WebRequest(this);
		webRequest3 = new WebRequest(this);

		webView1.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageFinished(WebView _param1, String _param2) {
				// This runs only for main-frame loads of this view, so it covers the data URL page
				// and not the iframe inside it.
				progressBar.setVisibility(View.GONE);
				
				super.onPageFinished(_param1, _param2);
			}
			@Override
			public void onPageStarted(WebView _param1, String _param2, Bitmap _param3) {
				final String _url = _param2;
				progressBar.setVisibility(View.VISIBLE);
				
				// After the first load, navigation away from YouTube reloads the embedded video
				if (firstPageStarted) {
					if (!isYoutubeUrl(_url)) {
						// stopLoading cancels the navigation that has just begun. The flag is
						// cleared before loadUrl so that the embed page's own start arms the flag
						// again and does not trigger another reload. Example: a tap sends the view
						// to a non-YouTube https URL, the flag is true, so the load is stopped and
						// the embed is reloaded. The data: start then finds the flag false and
						// sets it to true.
						webView1.stopLoading();
						firstPageStarted = false;
						webView1.loadUrl("data:text/html, <iframe width=\"100%\" height=\"266\" src=\"https://www.youtube.com/embed/3HTeTvAZxdc?vq=hd720\" frameborder=\"0\" allow=\"accelerometer; autoplay; encrypted-media; gyroscope; picture-in-picture\" allowfullscreen></iframe>");	
					}
				} else {
					firstPageStarted = true;
				}
				
				super.onPageStarted(_param1, _param2, _param3);
			}
		});

		refreshButton1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Reloads the current URL. When that URL is the embed data: page and the flag is
				// armed, the start matches no YouTube pattern, so onPageStarted stops the load and
				// loads the embed once more. The check is also sent again so the view and the
				// fallback text switch to match connectivity.
				webView1.loadUrl(webView1.getUrl());
				webRequest1.sendRequest("GET", "https://www.google.com", "in1", requestCallback1);
			}
		});

		webView2.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageFinished(WebView _param1, String _param2) {
				progressBar.setVisibility(View.GONE);
				
				super.onPageFinished(_param1, _param2);
			}
			@Override
			public void onPageStarted(WebView _param1, String _param2, Bitmap _param3) {
				final String _url = _param2;
				progressBar.setVisibility(View.VISIBLE);
				
				if (firstPageStarted2) {
					if (!isYoutubeUrl(_url)) {
						webView2.stopLoading();
						firstPageStarted2 = false;
						webView2.loadUrl("data:text/html, <iframe width=\"100%\" height=\"266\" src=\"https://www.youtube.com/embed/DwWNq5hvDMo?vq=hd720\" frameborder=\"0\" allow=\"accelerometer; autoplay; encrypted-media; gyroscope; picture-in-picture\" allowfullscreen></iframe>");	
					}
				} else {
					firstPageStarted2 = true;
				}
				
				super.onPageStarted(_param1, _param2, _param3);
			}
		});

		refreshButton2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				webView2.loadUrl(webView2.getUrl());
				webRequest2.sendRequest("GET", "https://www.google.com", "in2", requestCallback2);
			}
		});

		webView3.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageFinished(WebView _param1, String _param2) {
				progressBar.setVisibility(View.GONE);
				
				super.onPageFinished(_param1, _param2);
			}
			@Override
			public void onPageStarted(WebView _param1, String _param2, Bitmap _param3) {
				final String _url = _param2;
				progressBar.setVisibility(View.VISIBLE);
				
				if (firstPageStarted3) {
					if (!isYoutubeUrl(_url)) {
						webView3.stopLoading();
						firstPageStarted3 = false;
						webView3.loadUrl("data:text/html, <iframe width=\"100%\" height=\"266\" src=\"https://www.youtube.com/embed/DMHnArEDA4I?vq=hd720\" frameborder=\"0\" allow=\"accelerometer; autoplay; encrypted-media; gyroscope; picture-in-picture\" allowfullscreen></iframe>");	
					}
				} else {
					firstPageStarted3 = true;
				}
				
				super.onPageStarted(_param1, _param2, _param3);
			}
		});
		
		refreshButton3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				webView3.loadUrl(webView3.getUrl());
				webRequest3.sendRequest("GET", "https://www.google.com", "in3", requestCallback3);
			}
		});
		
		// A connectivity check decides whether the video or the fallback text is shown
		requestCallback1 = new WebRequest.RequestCallback() {
				@Override
				public void onSuccess(String _tag, String _response) {
					webView1.setVisibility(View.VISIBLE);
					fallbackText1.setVisibility(View.GONE);
				}
				@Override
				public void onFailure(String _tag, String _error) {
					fallbackText1.setVisibility(View.VISIBLE);
					webView1.setVisibility(View.GONE);
				}
		};
		requestCallback2 = new WebRequest.RequestCallback() {
					@Override
					public void onSuccess(String _tag, String _response) {
						fallbackText2.setVisibility(View.GONE);
						webView2.setVisibility(View.VISIBLE);
					}
					@Override
					public void onFailure(String _tag, String _error) {
						fallbackText2.setVisibility(View.VISIBLE);
						webView2.setVisibility(View.GONE);
					}
		};
		requestCallback3 = new WebRequest.RequestCallback() {
						@Override
						public void onSuccess(String _tag, String _response) {
							fallbackText3.setVisibility(View.GONE);
							webView3.setVisibility(View.VISIBLE);
						}
						@Override
						public void onFailure(String _tag, String _error) {
							fallbackText3.setVisibility(View.VISIBLE);
							webView3.setVisibility(View.GONE);
						}
		};

	}

	/**
	 * Order matters here: the banner ads and interstitial begin loading first, then the three
	 * connectivity checks go out, and then each WebView gets its chrome client before its embed
	 * page is loaded.
	 */
	private void initializeLogic() {
		setTitle("Tutorials");
		adView1.loadAd(new AdRequest.Builder().build());
		adView2.loadAd(new AdRequest.Builder().build());
		loadInterstitialAd();
		// The tags "in1" to "in3" go to the callbacks as _tag, but the callbacks do not read them;
		// each request already has its own callback.
		webRequest1.sendRequest("GET", "https://www.google.com", "in1", requestCallback1);
		webRequest2.sendRequest("GET", "https://www.google.com", "in2", requestCallback2);
		webRequest3.sendRequest("GET", "https://www.google.com", "in3", requestCallback3);
		webView1.setWebChromeClient(new VideoChromeClient());
		webView1.loadUrl("data:text/html, <iframe width=\"100%\" height=\"266\" src=\"https://www.youtube.com/embed/3HTeTvAZxdc?vq=hd720\" frameborder=\"0\" allow=\"accelerometer; autoplay; encrypted-media; gyroscope; picture-in-picture\" allowfullscreen></iframe>");
		webView2.setWebChromeClient(new VideoChromeClient());
		webView2.loadUrl("data:text/html, <iframe width=\"100%\" height=\"266\" src=\"https://www.youtube.com/embed/DwWNq5hvDMo?vq=hd720\" frameborder=\"0\" allow=\"accelerometer; autoplay; encrypted-media; gyroscope; picture-in-picture\" allowfullscreen></iframe>");
		webView3.setWebChromeClient(new VideoChromeClient());
		webView3.loadUrl("data:text/html, <iframe width=\"100%\" height=\"266\" src=\"https://www.youtube.com/embed/DMHnArEDA4I?vq=hd720\" frameborder=\"0\" allow=\"accelerometer; autoplay; encrypted-media; gyroscope; picture-in-picture\" allowfullscreen></iframe>");
		// Reset after the loadUrl calls. Their page starts arrive later, so the first in each view
		// arms its flag and does not force a reload.
		firstPageStarted = firstPageStarted2 = firstPageStarted3 = false;
	}



	@Override
	protected void onDestroy() {
		_timer.cancel();
		super.onDestroy();
	}

	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}

	@Override
	public void onBackPressed() {
		// With an ad ready, the exit is postponed: exitRequested marks it and the ad's dismiss or
		// failed-show callback does the navigation. Without one, the activity leaves for
		// BowlingActivity at once and finishes.
		if (adLoadedFlag.equals("true")) {
			exitRequested = 1;
			showInterstitialAd();
		} else {
			navIntent.setClass(getApplicationContext(), BowlingActivity.class);
			startActivity(navIntent);
			finish();
		}
	}
	public static boolean isYoutubeUrl(String url) {
		if (!url.isEmpty() && url.matches("^(http(s)?:\\/\\/)?((w){3}.)?youtu(be|.be)?(\\.com)?\\/.+")) {
			return true;
		}
		return false;
	}

	private void loadInterstitialAd() {
		// Loads one interstitial asynchronously. The load callback stores the ad and attaches
		// callbacks, and each of those callbacks except onAdShowedFullScreenContent starts a new
		// load, so a fresh ad is requested after every dismissal or failed show.
		InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
			@Override
			public void onAdFailedToLoad(LoadAdError loadAdError) {
				interstitialAd = null;
				// A failed load only navigates when a back press is already waiting. Otherwise the
				// activity stays open, and the next back press leaves directly because
				// interstitialAd is null.
				if (exitRequested == 1) {
					navIntent.setClass(getApplicationContext(), BowlingActivity.class);
					startActivity(navIntent);
					finish();
				}
			}
			@Override
			public void onAdLoaded(InterstitialAd ad) {
				interstitialAd = ad;
				adLoadedFlag = "true";
				interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
					@Override
					public void onAdDismissedFullScreenContent() {
						Log.d("TAG", "The ad was dismissed.");
						// The next ad is requested before any navigation. If exitRequested is 1,
						// it is reset so that a later callback does not navigate a second time.
						loadInterstitialAd();
						if (exitRequested == 1) {
							exitRequested = 0;
							navIntent.setClass(getApplicationContext(), BowlingActivity.class);
							startActivity(navIntent);
							finish();
						}
					}
					@Override
					public void onAdFailedToShowFullScreenContent(AdError adError) {
						Log.d("TAG", "The ad failed to show.");
						loadInterstitialAd();
						if (exitRequested == 1) {
							exitRequested = 0;
							navIntent.setClass(getApplicationContext(), BowlingActivity.class);
							startActivity(navIntent);
							finish();
						}}

					@Override
					public void onAdShowedFullScreenContent() {
						// The reference and the flag are cleared once the ad appears, because a
						// shown interstitial cannot be shown again. The next back press then
						// leaves directly unless the new load has completed.
						interstitialAd = null;
						Log.d("TAG", "The ad was shown.");
						adLoadedFlag = "";
					}
				});
			}
		});
	}

	/**
	 * Logs and does nothing more when no ad is loaded. Navigation then depends on a later ad
	 * callback that sees exitRequested set to 1.
	 */
	private void showInterstitialAd() {
		if (interstitialAd != null) {
			interstitialAd.show(this);
		} else {
			Log.d("TAG", "The interstitial ad wasn't ready yet.");
		}
	}

	@Override
	public void onStart() {
		super.onStart();
	}
	/**
	 * One instance is created per WebView. Each one keeps the fullscreen view, the WebView's
	 * callback, the saved system UI flags and the orientation to request next.
	 */
	public class VideoChromeClient extends WebChromeClient {
	
		private View customView;
	    private CustomViewCallback customViewCallback;
	    private int savedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
	    private int savedSystemUiVisibility;
	    @Override
	    public Bitmap getDefaultVideoPoster() {
	        if (FastBowActivity.this == null) { return null; }
	        return BitmapFactory.decodeResource(FastBowActivity.this.getApplicationContext().getResources(), 2130837573);
	    }
	    @Override
	    public void onHideCustomView() {
	        ((FrameLayout)getWindow().getDecorView()).removeView(customView);
	        customView = null;
	        getWindow().getDecorView().setSystemUiVisibility(savedSystemUiVisibility);
	        setRequestedOrientation(savedOrientation);
	        savedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
	        customViewCallback.onCustomViewHidden();
	        customViewCallback = null;
	    }
		@Override
	    public void onShowCustomView(View view, CustomViewCallback callback) {
	        // If a fullscreen view is already showing, a second show request only hides the
	        // current one. The new view is not added and its callback is not stored.
	        if (customView != null) { onHideCustomView(); return; }
	        customView = view; savedSystemUiVisibility = getWindow().getDecorView().getSystemUiVisibility();
	        // Fullscreen video goes landscape; hiding it restores portrait
	        FastBowActivity.this.setRequestedOrientation(savedOrientation);
	        savedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
	        customViewCallback = callback;
	        ((FrameLayout)getWindow().getDecorView()).addView(customView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
	        getWindow().getDecorView().setSystemUiVisibility(3846);
	    }
	}
}

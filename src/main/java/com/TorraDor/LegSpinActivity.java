/*
 * Shows three embedded video players, each in its own WebView loaded from an inline HTML page that
 * holds one YouTube iframe, with two banner ads and an interstitial ad around them. For each
 * player a WebRequest GET to Google decides whether the WebView or its offline text is visible.
 * The matching reload button reloads that page and repeats the check. Each WebViewClient keeps its
 * view on its embed by replacing any non-YouTube page start, and each view has its own
 * FullscreenChromeClient for fullscreen video. Leaving goes to BowlingActivity; when an
 * interstitial is ready, the back press shows it first and the ad callbacks do the navigation.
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

public class LegSpinActivity extends AppCompatActivity {
	
	private Timer _timer = new Timer();
	
	private Toolbar toolbar;
	private ProgressBar progressBar;
	private AdView adView1;
	private AdView adView2;
	private WebView webView1;
	private TextView offlineText1;
	private Button reloadButton1;
	private WebView webView2;
	private TextView offlineText2;
	private Button reloadButton2;
	private WebView webView3;
	private TextView offlineText3;
	private Button reloadButton3;
	
	// Once a view's embedded player has started loading, its navigation to non-YouTube pages is blocked
	private boolean embedLoaded = false;
	private boolean embedLoaded2 = false;
	private boolean embedLoaded3 = false;
	/**
	 * Used as a flag. A value of 1 means a back press is waiting on the interstitial, so the ad
	 * callbacks must navigate to BowlingActivity. A value of 0 means they only reload the ad.
	 */
	private double exitAfterAd = 0;
	/**
	 * Holds "true" from the moment an ad loads until that ad is shown or a load fails, and is
	 * empty otherwise.
	 * onBackPressed checks only this value.
	 */
	private String adReady = "";
	/**
	 * Shared by onBackPressed and the ad callbacks; each of them sets the target class again just
	 * before startActivity.
	 */
	private Intent intent = new Intent();
	private InterstitialAd interstitial;
	/**
	 * There is one WebRequest and one callback per player, so each check toggles only its own
	 * WebView and offline text. Each request is sent with its own tag.
	 */
	private WebRequest connectionCheck1;
	private WebRequest.RequestCallback connectionCallback1;
	private WebRequest connectionCheck2;
	private WebRequest.RequestCallback connectionCallback2;
	private WebRequest connectionCheck3;
	private WebRequest.RequestCallback connectionCallback3;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		// The layout must be set before initialize, which looks up every view in it by id.
		setContentView(R.layout.leg_spin);
		initialize(_savedInstanceState);
		// initializeLogic sends the first connection checks and page loads, so it relies on
		// initialize having already created the WebRequest objects and their callbacks.
		initializeLogic();
	}
	
	@Override
	public void onStart() {
		super.onStart();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		toolbar = findViewById(R.id._toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowHomeEnabled(true);
		// The toolbar's up arrow takes the same path as the system back key, including the
		// ad-first exit.
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v){
					onBackPressed();
				}
			});
		
		LinearLayout linear3 = (LinearLayout) findViewById(R.id.linear3);
		progressBar = findViewById(R.id.progressbar1);
		ScrollView vscroll2 = (ScrollView) findViewById(R.id.vscroll2);
		LinearLayout linear4 = (LinearLayout) findViewById(R.id.linear4);
		adView1 = findViewById(R.id.adview1);
		LinearLayout linear15 = (LinearLayout) findViewById(R.id.linear15);
		LinearLayout linear5 = (LinearLayout) findViewById(R.id.linear5);
		LinearLayout linear6 = (LinearLayout) findViewById(R.id.linear6);
		LinearLayout linear16 = (LinearLayout) findViewById(R.id.linear16);
		LinearLayout linear7 = (LinearLayout) findViewById(R.id.linear7);
		LinearLayout linear9 = (LinearLayout) findViewById(R.id.linear9);
		adView2 = findViewById(R.id.adview2);
		LinearLayout linear17 = (LinearLayout) findViewById(R.id.linear17);
		LinearLayout linear11 = (LinearLayout) findViewById(R.id.linear11);
		LinearLayout linear14 = (LinearLayout) findViewById(R.id.linear14);
		TextView textview1 = (TextView) findViewById(R.id.textview1);
		webView1 = findViewById(R.id.webview1);
		webView1.getSettings().setJavaScriptEnabled(true);
		webView1.getSettings().setSupportZoom(true);
		offlineText1 = findViewById(R.id.textview4);
		reloadButton1 = findViewById(R.id.button1);
		TextView textview2 = (TextView) findViewById(R.id.textview2);
		webView2 = findViewById(R.id.webview2);
		webView2.getSettings().setJavaScriptEnabled(true);
		webView2.getSettings().setSupportZoom(true);
		offlineText2 = findViewById(R.id.textview5);
		reloadButton2 = findViewById(R.id.button2);
		TextView textview3 = (TextView) findViewById(R.id.textview3);
		webView3 = findViewById(R.id.webview3);
		webView3.getSettings().setJavaScriptEnabled(true);
		webView3.getSettings().setSupportZoom(true);
		offlineText3 = findViewById(R.id.textview6);
		reloadButton3 = findViewById(R.id.button3);
		connectionCheck1 = new WebRequest(this);
		connectionCheck2 = new WebRequest(this);
		connectionCheck3 = new WebRequest(this);
		
		// Each client has its own embedLoaded flag. A page start seen while the flag is
		// false is taken as the embed itself and sets the flag. A later start whose URL is not
		// YouTube is stopped and replaced by this view's embed page.
		webView1.setWebViewClient(new WebViewClient() {
				@Override
				public void onPageFinished(WebView _param1, String _param2) {
					// Only webView1's client touches the shared progress bar; the other two views
					// load without showing or hiding it.
					progressBar.setVisibility(View.GONE);
					
					super.onPageFinished(_param1, _param2);
				}
				
				@Override
				public void onPageStarted(WebView _param1, String _param2, Bitmap _param3) {
					progressBar.setVisibility(View.VISIBLE);
					if (embedLoaded) {
						if (!isYoutubeUrl(_param2)) {
							webView1.stopLoading();
							// The flag must be cleared before loading the embed because the inline
							// data: URL itself fails isYoutubeUrl; with the flag still true, the
							// embed's own start would be stopped.
							embedLoaded = false;
							webView1.loadUrl("data:text/html, <iframe width=\"100%\" height=\"266\" src=\"https://www.youtube.com/embed/v-LGA7oxGJg?vq=hd720\" frameborder=\"0\" allow=\"accelerometer; autoplay; encrypted-media; gyroscope; picture-in-picture\" allowfullscreen></iframe>");
						}
					}
					else {
						embedLoaded = true;
					}
					
					super.onPageStarted(_param1, _param2, _param3);
				}
			});
		
		reloadButton1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					// Reloads whatever URL the view holds now, and the new connection check then
					// shows or hides the view. The callback field is read when the button is
					// clicked, so it is already assigned by the code further down.
					webView1.loadUrl(webView1.getUrl());
					connectionCheck1.sendRequest("GET", "https://www.google.com", "in1", connectionCallback1);
				}
			});
		
		webView2.setWebViewClient(new WebViewClient() {
				@Override
				public void onPageFinished(WebView _param1, String _param2) {
					super.onPageFinished(_param1, _param2);
				}
				
				@Override
				public void onPageStarted(WebView _param1, String _param2, Bitmap _param3) {
					if (embedLoaded2) {
						if (!isYoutubeUrl(_param2)) {
							webView2.stopLoading();
							embedLoaded2 = false;
							webView2.loadUrl("data:text/html, <iframe width=\"100%\" height=\"266\" src=\"https://www.youtube.com/embed/AyHX7GsrMlo?vq=hd720\" frameborder=\"0\" allow=\"accelerometer; autoplay; encrypted-media; gyroscope; picture-in-picture\" allowfullscreen></iframe>");
						}
					}
					else {
						embedLoaded2 = true;
					}
					
					super.onPageStarted(_param1, _param2, _param3);
				}
			});
		
		reloadButton2.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					// Same reload and check as the first button, but this one also tries to show
					// the interstitial. showInterstitialAd only logs when no ad is loaded.
					// exitAfterAd stays 0, so dismissing the ad does not leave the screen.
					webView2.loadUrl(webView2.getUrl());
					connectionCheck2.sendRequest("GET", "https://www.google.com", "in2", connectionCallback2);
					showInterstitialAd();
				}
			});
		
		webView3.setWebViewClient(new WebViewClient() {
				@Override
				public void onPageFinished(WebView _param1, String _param2) {
					super.onPageFinished(_param1, _param2);
				}
				
				@Override
				public void onPageStarted(WebView _param1, String _param2, Bitmap _param3) {
					if (embedLoaded3) {
						if (!isYoutubeUrl(_param2)) {
							webView3.stopLoading();
							embedLoaded3 = false;
							webView3.loadUrl("data:text/html, <iframe width=\"100%\" height=\"266\" src=\"https://www.youtube.com/embed/8-JZyyYgxEc?vq=hd720\" frameborder=\"0\" allow=\"accelerometer; autoplay; encrypted-media; gyroscope; picture-in-picture\" allowfullscreen></iframe>");
						}
					}
					else {
						embedLoaded3 = true;
					}
					
					super.onPageStarted(_param1, _param2, _param3);
				}
			});
		
		reloadButton3.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					webView3.loadUrl(webView3.getUrl());
					connectionCheck3.sendRequest("GET", "https://www.google.com", "in3", connectionCallback3);
				}
			});
		
		// These callbacks are built after the listeners that pass them, which works because the
		// listeners only read the fields on click. On success the player is shown and the offline
		// text hidden, and on failure the reverse; the response arguments are not read.
		connectionCallback1 = new WebRequest.RequestCallback() {
				@Override
				public void onSuccess(String _param1, String _param2) {
					webView1.setVisibility(View.VISIBLE);
					offlineText1.setVisibility(View.GONE);
				}
				
				@Override
				public void onFailure(String _param1, String _param2) {
					offlineText1.setVisibility(View.VISIBLE);
					webView1.setVisibility(View.GONE);
				}
			};
		
		connectionCallback2 = new WebRequest.RequestCallback() {
				@Override
				public void onSuccess(String _param1, String _param2) {
					offlineText2.setVisibility(View.GONE);
					webView2.setVisibility(View.VISIBLE);
				}
				
				@Override
				public void onFailure(String _param1, String _param2) {
					offlineText2.setVisibility(View.VISIBLE);
					webView2.setVisibility(View.GONE);
				}
			};
		
		connectionCallback3 = new WebRequest.RequestCallback() {
				@Override
				public void onSuccess(String _param1, String _param2) {
					offlineText3.setVisibility(View.GONE);
					webView3.setVisibility(View.VISIBLE);
				}
				
				@Override
				public void onFailure(String _param1, String _param2) {
					offlineText3.setVisibility(View.VISIBLE);
					webView3.setVisibility(View.GONE);
				}
			};
	}
	
	private void initializeLogic() {
		setTitle("Tutorials");
		adView1.loadAd(new AdRequest.Builder().build());
		adView2.loadAd(new AdRequest.Builder().build());
		// Starts the first interstitial load. Until it completes, adReady is empty, so an early
		// back press leaves at once.
		loadInterstitialAd();
		// The three checks run independently, and each callback toggles only its own pair of
		// views, so one failure hides only that player.
		connectionCheck1.sendRequest("GET", "https://www.google.com", "in1", connectionCallback1);
		connectionCheck2.sendRequest("GET", "https://www.google.com", "in2", connectionCallback2);
		connectionCheck3.sendRequest("GET", "https://www.google.com", "in3", connectionCallback3);
		// Each view gets a separate chrome client instance, so each keeps its own fullscreen view,
		// callback and orientation state.
		webView1.setWebChromeClient(new FullscreenChromeClient());
		webView1.loadUrl("data:text/html, <iframe width=\"100%\" height=\"266\" src=\"https://www.youtube.com/embed/v-LGA7oxGJg?vq=hd720\" frameborder=\"0\" allow=\"accelerometer; autoplay; encrypted-media; gyroscope; picture-in-picture\" allowfullscreen></iframe>");
		webView2.setWebChromeClient(new FullscreenChromeClient());
		webView2.loadUrl("data:text/html, <iframe width=\"100%\" height=\"266\" src=\"https://www.youtube.com/embed/AyHX7GsrMlo?vq=hd720\" frameborder=\"0\" allow=\"accelerometer; autoplay; encrypted-media; gyroscope; picture-in-picture\" allowfullscreen></iframe>");
		webView3.setWebChromeClient(new FullscreenChromeClient());
		webView3.loadUrl("data:text/html, <iframe width=\"100%\" height=\"266\" src=\"https://www.youtube.com/embed/8-JZyyYgxEc?vq=hd720\" frameborder=\"0\" allow=\"accelerometer; autoplay; encrypted-media; gyroscope; picture-in-picture\" allowfullscreen></iframe>");
		// Cleared after the loadUrl calls, which only start loading. The page-start callbacks come
		// later, see their flags false and treat each inline embed page as the first page, setting
		// the flag for it.
		embedLoaded = embedLoaded2 = embedLoaded3 = false;
	}
	
	/**
	 * Shows a WebView's fullscreen video by placing the view WebView hands over on top of the
	 * window's decor view, and undoes that on hide. onShowCustomView saves the current system UI
	 * flags and applies landscape. onHideCustomView restores those flags, applies portrait and
	 * tells WebView the custom view is gone.
	 */
	public class FullscreenChromeClient extends WebChromeClient {
		
		private View customView;
		private CustomViewCallback customViewCallback;
		// Orientation applied on the next show/hide: landscape when entering fullscreen, portrait when leaving
		private int savedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
		/**
		 * Captured on each show before the fullscreen flags are applied, and written back on hide.
		 */
		private int savedSystemUiVisibility;
		
		public FullscreenChromeClient() {
			
		}
		
		public @Override Bitmap getDefaultVideoPoster() {
			if (LegSpinActivity.this == null) {
				return null;
			}
			// Returns a bitmap decoded from the app's resources by a fixed numeric resource id;
			// WebView draws it in place of a video that has not started.
			return BitmapFactory.decodeResource(getApplicationContext().getResources(), 2130837573);
		}
		
		public @Override void onHideCustomView() {
			((FrameLayout)getWindow().getDecorView()).removeView(this.customView);
			this.customView = null;
			getWindow().getDecorView().setSystemUiVisibility(this.savedSystemUiVisibility);
			setRequestedOrientation(this.savedOrientation);
			// Resets the value so the next show goes to landscape again; together with the
			// assignment in onShowCustomView, show and hide alternate between landscape and
			// portrait.
			this.savedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
			this.customViewCallback.onCustomViewHidden();
			this.customViewCallback = null;
		}
		
		public @Override void onShowCustomView(View v, CustomViewCallback cb) {
			// A second show while a custom view is already on screen is treated as leaving
			// fullscreen, and the new view is not added.
			if (this.customView != null) {
				onHideCustomView();
				return;
			}
			
			this.customView = v;
			this.savedSystemUiVisibility = getWindow().getDecorView().getSystemUiVisibility();
			// Applies landscape (the value left by the field initializer or by the last hide),
			// then stores portrait for the coming hide.
			setRequestedOrientation(this.savedOrientation);
			this.savedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
			this.customViewCallback = cb;
			
			((FrameLayout)getWindow().getDecorView()).addView(this.customView, new FrameLayout.LayoutParams(
					FrameLayout.LayoutParams.MATCH_PARENT,
					FrameLayout.LayoutParams.MATCH_PARENT
					));
			// Applies a fixed set of system UI flags for fullscreen; the flags saved above are
			// restored on hide.
			getWindow().getDecorView().setSystemUiVisibility(3846);
		}
	}
	
	@Override
	public void onBackPressed() {
		// Leaving waits only when an ad is ready. Navigation then happens in the dismiss or
		// show-failure callback, or in the load-failure callback. Otherwise the screen leaves at once, and finish()
		// removes it from the back stack.
		if (adReady.equals("true")) {
			exitAfterAd = 1;
			showInterstitialAd();
		}
		else {
			intent.setClass(getApplicationContext(), BowlingActivity.class);
			startActivity(intent);
			finish();
		}
	}
	
	
	private void loadInterstitialAd() {
		// Each successful load replaces interstitial and sets adReady. The callbacks below start a
		// new load after every dismissal or show failure, so a fresh ad is requested each time one
		// is used.
		InterstitialAd.load(this, "YOUR_AD_UNIT_ID", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
				@Override
				public void onAdLoaded(InterstitialAd interstitialAd) {
					// The reference stays null until an ad is loaded.
					interstitial = interstitialAd;
					// Set here and cleared once the ad has been shown or a later load fails.
					adReady = "true";
					
					interstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
							@Override
							public void onAdDismissedFullScreenContent() {
								// Called when fullscreen content is dismissed.
								Log.d("TAG", "The ad was dismissed.");
								loadInterstitialAd();
								// Only a show started by a back press navigates here. The flag is
								// cleared first, so dismissing the next ad only reloads.
								if (exitAfterAd == 1) {
									exitAfterAd = 0;
									intent.setClass(getApplicationContext(), BowlingActivity.class);
									startActivity(intent);
									finish();
								}
							}
							
							@Override
							public void onAdFailedToShowFullScreenContent(AdError adError) {
								// Called when fullscreen content failed to show.
								Log.d("TAG", "The ad failed to show.");
								loadInterstitialAd();
								if (exitAfterAd == 1) {
									exitAfterAd = 0;
									intent.setClass(getApplicationContext(), BowlingActivity.class);
									startActivity(intent);
									finish();
								}
							}
							
							@Override
							public void onAdShowedFullScreenContent() {
								// Called when fullscreen content is shown.
								// The reference is cleared so the ad is not shown a second time.
								interstitial = null;
								Log.d("TAG", "The ad was shown.");
								// Cleared here, so onBackPressed leaves directly until the load
								// started on dismissal succeeds.
								adReady = "";
							}
						});
				}
				
				@Override
				public void onAdFailedToLoad(LoadAdError loadAdError) {
					// A failed load clears both the ad reference and the ready flag. If a back
					// press is waiting, the screen leaves from here.
					interstitial = null;
					adReady = "";
					if (exitAfterAd == 1) {
						intent.setClass(getApplicationContext(), BowlingActivity.class);
						startActivity(intent);
						finish();
					}
				}
			});
	}
	
	private void showInterstitialAd() {
		// Shows only a loaded ad. onAdShowedFullScreenContent nulls the reference, so a second
		// call before the next load only logs.
		if (interstitial != null) {
			interstitial.show(LegSpinActivity.this);
		}
		else {
			Log.d("TAG", "The interstitial ad wasn't ready yet.");
		}
	}
	
	@Override
	protected void onDestroy() {
		// Cancelling the timer ends its background thread along with the activity.
		_timer.cancel();
		super.onDestroy();
	}

	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	// Accepts youtube.com and youtu.be links, with or without scheme and "www."
	public static boolean isYoutubeUrl(String url) {
		// An empty URL returns false before any matching; String.matches then requires the whole
		// URL to fit the pattern.
		if (url.isEmpty()) {
			return false;
		}
		String regExp = "^(http(s)?:\\/\\/)?((w){3}.)?youtu(be|.be)?(\\.com)?\\/.+";
		
		if (url.matches(regExp)) {
			return true;
		}
		
		return false;
	}
}

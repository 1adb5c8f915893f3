/*
 * Shows a cricket batting tutorial screen: a long instruction text, thirteen remote thumbnail
 * images, two banner ads, an interstitial ad and three WebViews that each play one embedded
 * YouTube video. onCreate inflates the layout, then initialize binds the views and wires the
 * WebView clients, the play buttons and a WebRequest callback, and initializeLogic styles the
 * screen and starts the loads. A GET to a video link decides, through one shared callback, whether
 * all three players or all three offline panels are visible. Each WebView's client keeps it on its
 * embed page by sending any later page start that fails isYoutubeUrl back to that page, using one
 * flag per view. A FullscreenChromeClient per view lays the player's custom view over the window
 * for fullscreen and restores orientation and system UI on exit.
 */
package com.TorraDor;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.Timer;

import util.MessageUtil;

/**
 * Each of the three players is built from the same parts: a WebView, an offline panel, a button
 * layout and a play button, matched with its own video link, embed page and page-start flag.
 */
public class BattingBatActivity extends AppCompatActivity {
	
	
	/**
	 * Cancelled in onDestroy, which ends the background thread a Timer starts when it is
	 * constructed.
	 */
	private Timer _timer = new Timer();
	/**
	 * Reused by onBackPressed, which sets its target class each time before starting it.
	 */
	private Intent homeIntent = new Intent();
	
	private LinearLayout linear1;
	private ScrollView vscroll1;
	private ProgressBar progressBar;
	private TextView textview1;
	private LinearLayout linear2;
	private AdView topAdView;
	private ImageView imageview1;
	private TextView textview2;
	private TextView tutorialText;
	private LinearLayout linear3;
	private LinearLayout linear17;
	private ImageView thumbnail1;
	private LinearLayout linear18;
	private ImageView thumbnail2;
	private LinearLayout linear19;
	private ImageView thumbnail3;
	private LinearLayout linear20;
	private ImageView thumbnail4;
	private LinearLayout linear21;
	private ImageView thumbnail5;
	private LinearLayout linear22;
	private ImageView thumbnail6;
	private LinearLayout linear23;
	private ImageView thumbnail7;
	private LinearLayout linear24;
	private ImageView thumbnail8;
	private LinearLayout linear25;
	private ImageView thumbnail9;
	private LinearLayout linear26;
	private ImageView thumbnail10;
	private LinearLayout linear27;
	private ImageView thumbnail11;
	private LinearLayout linear28;
	private ImageView thumbnail12;
	private LinearLayout linear29;
	private ImageView thumbnail13;
	private LinearLayout linear41;
	private LinearLayout linear31;
	private LinearLayout linear39;
	private LinearLayout linear38;
	private LinearLayout linear48;
	private LinearLayout linear59;
	private LinearLayout linear43;
	private LinearLayout linear46;
	private LinearLayout linear44;
	private LinearLayout linear49;
	private LinearLayout linear52;
	private LinearLayout linear57;
	private LinearLayout linear54;
	private TextView textview3;
	private LinearLayout linear4;
	private TextView textview4;
	private LinearLayout linear5;
	private TextView textview5;
	private LinearLayout linear6;
	private TextView textview6;
	private LinearLayout linear7;
	private TextView textview7;
	private LinearLayout linear8;
	private TextView textview8;
	private LinearLayout linear9;
	private TextView textview9;
	private LinearLayout linear10;
	private TextView textview10;
	private LinearLayout linear11;
	private TextView textview11;
	private LinearLayout linear12;
	private TextView textview12;
	private LinearLayout linear13;
	private TextView textview13;
	private LinearLayout linear14;
	private TextView textview14;
	private LinearLayout linear15;
	private TextView textview15;
	private LinearLayout linear16;
	private TextView textview16;
	private TextView textview22;
	private LinearLayout linear32;
	private TextView textview17;
	private LinearLayout offlineLayout1;
	private WebView videoView1;
	private TextView textview20;
	private LinearLayout buttonLayout1;
	private TextView playButton1;
	private AdView bottomAdView;
	private LinearLayout linear60;
	private LinearLayout linear42;
	private TextView textview23;
	private LinearLayout offlineLayout2;
	private WebView videoView2;
	private TextView textview25;
	private LinearLayout buttonLayout2;
	private TextView playButton2;
	private LinearLayout linear53;
	private TextView textview29;
	private LinearLayout linear55;
	private LinearLayout buttonLayout3;
	private LinearLayout offlineLayout3;
	private WebView videoView3;
	private TextView textview31;
	private TextView playButton3;
	
	/**
	 * Created in initialize with this activity; initializeLogic and each play click send a GET to
	 * a video link through it.
	 */
	private WebRequest httpRequester;
	/**
	 * Passed with all four requests; its two methods switch all three players at once, whatever
	 * link was requested.
	 */
	private WebRequest.RequestCallback requestCallback;
	/**
	 * Holds the loaded interstitial or null: null while loading, after a failed load, and once the
	 * ad has been shown, so showInterstitialAd shows each ad at most once.
	 */
	private InterstitialAd interstitialAd;
	
	// YouTube video links
	private static final String VIDEO1_URL = "https://youtu.be/Qa9HBM2VTqQ";
	private static final String VIDEO2_URL = "https://youtu.be/emHtFZKoL3g";
	private static final String VIDEO3_URL = "https://youtu.be/5GIPHBFAdPw";
	
	// One boolean a player, set by its first page start; later starts are checked
	private boolean firstPageStarted = false;
	private boolean firstPageStarted2 = false;
	private boolean firstPageStarted3 = false;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.batting_bat);
		// initialize must run first: it creates httpRequester and requestCallback, which
		// initializeLogic's first request uses, and it installs the WebViewClients so they see the
		// starts of the embed pages that initializeLogic loads.
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	/**
	 * Binds every view field by id, turns on JavaScript and zoom for the three WebViews, and wires
	 * their clients, the play buttons and the request callback. The click listeners read the
	 * requestCallback field when clicked, so assigning it at the end still reaches them.
	 */
	private void initialize(Bundle _savedInstanceState) {
		linear1 = findViewById(R.id.linear1);
		vscroll1 = findViewById(R.id.vscroll1);
		progressBar = findViewById(R.id.progressbar2);
		textview1 = findViewById(R.id.textview1);
		linear2 = findViewById(R.id.linear2);
		topAdView = findViewById(R.id.adview1);
		imageview1 = findViewById(R.id.imageview1);
		textview2 = findViewById(R.id.textview2);
		tutorialText = findViewById(R.id.textview34);
		linear3 = findViewById(R.id.linear3);
		linear17 = findViewById(R.id.linear17);
		thumbnail1 = findViewById(R.id.imageview3);
		linear18 = findViewById(R.id.linear18);
		thumbnail2 = findViewById(R.id.imageview4);
		linear19 = findViewById(R.id.linear19);
		thumbnail3 = findViewById(R.id.imageview5);
		linear20 = findViewById(R.id.linear20);
		thumbnail4 = findViewById(R.id.imageview6);
		linear21 = findViewById(R.id.linear21);
		thumbnail5 = findViewById(R.id.imageview7);
		linear22 = findViewById(R.id.linear22);
		thumbnail6 = findViewById(R.id.imageview8);
		linear23 = findViewById(R.id.linear23);
		thumbnail7 = findViewById(R.id.imageview9);
		linear24 = findViewById(R.id.linear24);
		thumbnail8 = findViewById(R.id.imageview10);
		linear25 = findViewById(R.id.linear25);
		thumbnail9 = findViewById(R.id.imageview11);
		linear26 = findViewById(R.id.linear26);
		thumbnail10 = findViewById(R.id.imageview12);
		linear27 = findViewById(R.id.linear27);
		thumbnail11 = findViewById(R.id.imageview13);
		linear28 = findViewById(R.id.linear28);
		thumbnail12 = findViewById(R.id.imageview14);
		linear29 = findViewById(R.id.linear29);
		thumbnail13 = findViewById(R.id.imageview15);
		linear41 = findViewById(R.id.linear41);
		linear31 = findViewById(R.id.linear31);
		linear39 = findViewById(R.id.linear39);
		linear38 = findViewById(R.id.linear38);
		linear48 = findViewById(R.id.linear48);
		linear59 = findViewById(R.id.linear59);
		linear43 = findViewById(R.id.linear43);
		linear46 = findViewById(R.id.linear46);
		linear44 = findViewById(R.id.linear44);
		linear49 = findViewById(R.id.linear49);
		linear52 = findViewById(R.id.linear52);
		linear57 = findViewById(R.id.linear57);
		linear54 = findViewById(R.id.linear54);
		textview3 = findViewById(R.id.textview3);
		linear4 = findViewById(R.id.linear4);
		textview4 = findViewById(R.id.textview4);
		linear5 = findViewById(R.id.linear5);
		textview5 = findViewById(R.id.textview5);
		linear6 = findViewById(R.id.linear6);
		textview6 = findViewById(R.id.textview6);
		linear7 = findViewById(R.id.linear7);
		textview7 = findViewById(R.id.textview7);
		linear8 = findViewById(R.id.linear8);
		textview8 = findViewById(R.id.textview8);
		linear9 = findViewById(R.id.linear9);
		textview9 = findViewById(R.id.textview9);
		linear10 = findViewById(R.id.linear10);
		textview10 = findViewById(R.id.textview10);
		linear11 = findViewById(R.id.linear11);
		textview11 = findViewById(R.id.textview11);
		linear12 = findViewById(R.id.linear12);
		textview12 = findViewById(R.id.textview12);
		linear13 = findViewById(R.id.linear13);
		textview13 = findViewById(R.id.textview13);
		linear14 = findViewById(R.id.linear14);
		textview14 = findViewById(R.id.textview14);
		linear15 = findViewById(R.id.linear15);
		textview15 = findViewById(R.id.textview15);
		linear16 = findViewById(R.id.linear16);
		textview16 = findViewById(R.id.textview16);
		textview22 = findViewById(R.id.textview22);
		linear32 = findViewById(R.id.linear32);
		textview17 = findViewById(R.id.textview17);
		offlineLayout1 = findViewById(R.id.inter_net);
		videoView1 = findViewById(R.id.webview1);
		// JavaScript lets the embedded player inside the iframe run its scripts.
		videoView1.getSettings().setJavaScriptEnabled(true);
		videoView1.getSettings().setSupportZoom(true);
		textview20 = findViewById(R.id.textview20);
		buttonLayout1 = findViewById(R.id.linear40);
		playButton1 = findViewById(R.id.textview18);
		bottomAdView = findViewById(R.id.adview3);
		linear60 = findViewById(R.id.linear60);
		linear42 = findViewById(R.id.linear42);
		textview23 = findViewById(R.id.textview23);
		offlineLayout2 = findViewById(R.id.inter_net2);
		videoView2 = findViewById(R.id.webview2);
		videoView2.getSettings().setJavaScriptEnabled(true);
		videoView2.getSettings().setSupportZoom(true);
		textview25 = findViewById(R.id.textview25);
		buttonLayout2 = findViewById(R.id.linear47);
		playButton2 = findViewById(R.id.textview26);
		linear53 = findViewById(R.id.linear53);
		textview29 = findViewById(R.id.textview29);
		linear55 = findViewById(R.id.linear55);
		buttonLayout3 = findViewById(R.id.linear58);
		offlineLayout3 = findViewById(R.id.net_3);
		videoView3 = findViewById(R.id.webview4);
		videoView3.getSettings().setJavaScriptEnabled(true);
		videoView3.getSettings().setSupportZoom(true);
		textview31 = findViewById(R.id.textview31);
		playButton3 = findViewById(R.id.textview32);
		httpRequester = new WebRequest(this);
		
		// Only this client drives the shared progressBar, so it reflects the first player alone:
		// shown at each page start, hidden at each finish.
		videoView1.setWebViewClient(new WebViewClient() {
			
			        @Override
			        public void onPageFinished(WebView view, String url) {
				            progressBar.setVisibility(View.GONE);
				            super.onPageFinished(view, url);
				        }
			        
			        @Override
			        public void onPageStarted(WebView view, String url, Bitmap favicon) {
				            // Shown at every start, including starts that the guard below
				            // redirects.
				            progressBar.setVisibility(View.VISIBLE);
				            // The first load is the embedded player; later loads are checked
				            if (firstPageStarted) {
					                // If the URL does not match the regular expression, cancel loading
					                if (!isYoutubeUrl(url)) {
						                    // Worked case: with the flag true, a start whose URL
						                    // fails isYoutubeUrl is stopped, the flag drops to
						                    // false and the embed page is loaded again; that new
						                    // start then only sets the flag back to true.
						                    videoView1.stopLoading();
						                    firstPageStarted = false;
						                    // The same data: page initializeLogic loads. Its URL
						                    // begins with data:, so isYoutubeUrl returns false for
						                    // it; without clearing the flag just above, this
						                    // redirect's own start would be rejected and reloaded
						                    // over and over.
						                    videoView1.loadUrl("data:text/html, <iframe width=\"100%\" height=\"266\" src=\"https://www.youtube.com/embed/Qa9HBM2VTqQ?vq=hd720\" frameborder=\"0\" allow=\"accelerometer; autoplay; encrypted-media; gyroscope; picture-in-picture\" allowfullscreen></iframe>");
						                }
					            }
				            else {
					                // Each WebView has its own flag, so a page start in one leaves the
					                // others' checks as they are.
					                firstPageStarted = true;
					            }
				            super.onPageStarted(view, url, favicon);
				        }
			    });
		
		playButton1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View _view) {
				// Each click re-checks connectivity by requesting the video link; the reply
				// reaches the shared callback, which shows or hides all three players.
				httpRequester.sendRequest("GET", VIDEO1_URL, "", requestCallback);
				// Reloads the current page. When that is the embed data: page and the flag is
				// already true, its start fails isYoutubeUrl, so the client stops it, clears the
				// flag and loads the embed page again, whose start sets the flag back.
				videoView1.loadUrl(videoView1.getUrl());
				// Shows an interstitial only if one has loaded and not yet been shown; otherwise
				// it just logs.
				showInterstitialAd();
			}
		});
		
		// Same guard as the first player with its own flag and embed page, but it leaves the
		// progress bar alone.
		videoView2.setWebViewClient(new WebViewClient() {
			
			        @Override
			        public void onPageFinished(WebView view, String url) {
				            super.onPageFinished(view, url);
				        }
			        
			        @Override
			        public void onPageStarted(WebView view, String url, Bitmap favicon) {
				            // The first load is the embedded player; later loads are checked
				            if (firstPageStarted2) {
					                // If the URL does not match the regular expression, cancel loading
					                if (!isYoutubeUrl(url)) {
						                    videoView2.stopLoading();
						                    firstPageStarted2 = false;
						                    videoView2.loadUrl("data:text/html, <iframe width=\"100%\" height=\"266\" src=\"https://www.youtube.com/embed/emHtFZKoL3g?vq=hd720\" frameborder=\"0\" allow=\"accelerometer; autoplay; encrypted-media; gyroscope; picture-in-picture\" allowfullscreen></iframe>");
						                }
					            }
				            else {
					                firstPageStarted2 = true;
					            }
				            super.onPageStarted(view, url, favicon);
				        }
			    });
		
		// Same three steps as the first play button, for the second link and player.
		playButton2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View _view) {
				httpRequester.sendRequest("GET", VIDEO2_URL, "", requestCallback);
				videoView2.loadUrl(videoView2.getUrl());
				showInterstitialAd();
			}
		});
		
		// Same guard for the third player, using firstPageStarted3 and its own embed page.
		videoView3.setWebViewClient(new WebViewClient() {
			
			        @Override
			        public void onPageFinished(WebView view, String url) {
				            super.onPageFinished(view, url);
				        }
			        
			        @Override
			        public void onPageStarted(WebView view, String url, Bitmap favicon) {
				            // The first load is the embedded player; later loads are checked
				            if (firstPageStarted3) {
					                // If the URL does not match the regular expression, cancel loading
					                if (!isYoutubeUrl(url)) {
						                    videoView3.stopLoading();
						                    firstPageStarted3 = false;
						                    videoView3.loadUrl("data:text/html, <iframe width=\"100%\" height=\"266\" src=\"https://www.youtube.com/embed/5GIPHBFAdPw?vq=hd720\" frameborder=\"0\" allow=\"accelerometer; autoplay; encrypted-media; gyroscope; picture-in-picture\" allowfullscreen></iframe>");
						                }
					            }
				            else {
					                firstPageStarted3 = true;
					            }
				            super.onPageStarted(view, url, favicon);
				        }
			    });
		
		// Same three steps for the third link and player.
		playButton3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View _view) {
				httpRequester.sendRequest("GET", VIDEO3_URL, "", requestCallback);
				videoView3.loadUrl(videoView3.getUrl());
				showInterstitialAd();
			}
		});
		
		// Assigned before any click or initializeLogic can use it. The tag and response strings
		// are ignored: any success shows all three players and any failure shows all three offline
		// panels with a toast-style message.
		requestCallback = new WebRequest.RequestCallback() {
			@Override
			public void onSuccess(String tag, String response) {
				
				// Success shows every player and hides every offline panel, even when only one
				// link was requested.
				videoView1.setVisibility(View.VISIBLE);
				offlineLayout1.setVisibility(View.GONE);
				videoView2.setVisibility(View.VISIBLE);
				offlineLayout2.setVisibility(View.GONE);
				videoView3.setVisibility(View.VISIBLE);
				offlineLayout3.setVisibility(View.GONE);
			}
			
			@Override
			public void onFailure(String tag, String errorResponse) {
				offlineLayout1.setVisibility(View.VISIBLE);
				videoView1.setVisibility(View.GONE);
				offlineLayout2.setVisibility(View.VISIBLE);
				videoView2.setVisibility(View.GONE);
				offlineLayout3.setVisibility(View.VISIBLE);
				videoView3.setVisibility(View.GONE);
				MessageUtil.showMessage(getApplicationContext(), "Check your internet connection!");
			}
		};
	}
	
	/**
	 * Sends the first connectivity request, colours the status bar, loads the banner and
	 * interstitial ads, styles the cards, fills the text and thumbnails, then gives each WebView
	 * its chrome client, cache mode and embed page; the flag reset at the end relies on the page
	 * loads being asynchronous.
	 */
	private void initializeLogic() {
		// Make requests to WebRequest
		httpRequester.sendRequest("GET", VIDEO1_URL, "", requestCallback);
		Window window = BattingBatActivity.this.getWindow();
		// Translucent status must be cleared and system bar backgrounds drawn by the window, or
		// the colour set next would not show.
		window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		window.setStatusBarColor(Color.parseColor("#212121"));
		// Each banner gets its own request and loads asynchronously.
		topAdView.loadAd(new AdRequest.Builder().build());
		bottomAdView.loadAd(new AdRequest.Builder().build());
		// Starts the first interstitial load; later loads are started from the ad's own callbacks.
		loadInterstitialAd();
		// Coloured cards with radius 30 behind each player's button area and white cards with
		// radius 20 on the play buttons, all with elevation 5.
		applyCardStyle("#F57F17", 30, 5, buttonLayout1);
		applyCardStyle("#2196F3", 30, 5, buttonLayout2);
		applyCardStyle("#9C27B0", 30, 5, buttonLayout3);
		applyCardStyle("#FFFFFF", 20, 5, playButton2);
		applyCardStyle("#FFFFFF", 20, 5, playButton3);
		applyCardStyle("#FFFFFF", 20, 5, playButton1);
		tutorialText.setText("1. Standing Sideways\n\nAlways stand facing the bowler with your feet shoulder-width apart. Bend your body with your hips, keeping your back straight. As you hold the bat ready, point your non-dominant shoulder towards the bowler and make sure to keep your eyes on the ball. Your shoulders shouldn\u2019t drop and must be at eye level at all times. If you are right-handed, you stand on the right side of the stump and if left-handed, you stand on the right side of the stump.\u00a0\n\n2. Hold the bat\n\nAlways hold your bat tight and firmly. If you are right-handed, your left hand should be holding the end of the bat with the knuckles facing the bowler and your right hand should be placed above your left hand and hold the bat with 2 fingers and your thumb. Your thumb and the index finger should be in a V position for a better and a tighter grip. The opposite for left-handed batsmen. Make sure your hands are close to each other and the paddle of the bat should feel comfortable in your hands.\u00a0\n\n3. Distance between the bat and the stump\n\nDraw a line in your turf from the middle wicket. This will help you to make sure where your wickets are while batting. Draw the line using your bat\u2019s end and make sure that the line is parallel to the middle wicket. This line is called a guard line. If you are practising indoors, use tape to draw the guard line.\n\n\n\n4.Tapping the bat on the ground line\n\nIf you tap on the guard line, this indicates the bowler that you are ready to bat. Do not tap excessively hard on the ground. Make sure your bat is as straight as possible at all times to maintain your body form.\u00a0\n\n\n\n5.While batting\n\nWhen the ball is coming at you and you have to hit it, always keep your lead leg in the front and swing your bat backward for momentum. While lifting your bat, it should point straight in the air and should come up till your back shoulder. If the ball is low, step forward to hit it and if it is high, step blackboard. Make sure that when you lift your bat to hit the ball, your forearm should line up with your shoulder.\n\n\n\n6.Eye on the ball\n\nAlways, eye on the ball. If you follow the ball till it pitches, you can figure out the position you have to take to hit the ball. As the ball comes towards you, think about which shot to hit. If the ball pitches at a sweet spot, you can drive to take long shots but if the ball pitches too high or low, take a defence shot. This is one of the most important cricket batting techniques for beginners to remember and follow.\n\n\n\n7. Swing the bat downward\n\nPush your bat downward to hit the ball after it bounces. Keep your lead leg in the front and lead elbow facing the bowler. Follow through with your bat to hit the ball as far as possible. This cricket batting technique is the most common and is called a straight drive.\n\n\n\n\n8.Short Pitch\n\nSwing the bat to the side, if the pitch is short. If the ball bounces early, then it is known as a short pitch. Move backwards with your back foot to hit a long defensive swing. Swing the bat to the side like a baseball bat instead of swinging it directly down. This will make the ball go higher and longer. This shot is called a pull shot and will cause the ball to go to the side of the field.\u00a0\n\n\n\n9.If the ball is aimed at the wicket\n\nMake contact with the ball if it is aimed at the wicket. If the ball is fast and low, this means that it is mainly to hit your wicket and get you out. When this happens, you have to hit a straight drive as a defensive shot. But, this shot is not to make runs or score high, but to protect your wickets. Make sure that you hit your ball short by concentrating on the ball.\n\n\n\n10.Follow-through\n\nYou can refine your skills by following through with your swing. A good follow-through is critical. Make sure you follow through your bat for the whole swing even if you miss the ball. This is done to hit the ball as far as possible. Keep practising so that even if you miss the ball, you do not pop the ball in the air and get out easily.\n\n\n\n11.Stay calm\n\nBeing nervous during the game can throw you out of focus and off your game. You will tend to make mistakes while nervous. Always practice regulating your breathing and visualize the trajectory of the ball. Try to block out all the excitement and nervousness coming from others and concentrate on the ball.\n\n\n\n12.Practice in front of your mirror\n\nPractising your swing in front of a mirror before practising with a ball will make you perfect. This is known as shadow cricket. This will help you see your swing and help to make adjustments to your stance accordingly.\n\n\n\n13.Practice batting with a tennis ball\n\nIf you want to practice your swing, pitch a tennis ball right in front of you and hit it with full swings. This will make your swings better. Doing the swing will make your bottom hand grip better as your dominant hand will be on the bat.\n\n\n\n14.Bat at waist height\n\nPosition your bat at waist height before swinging. Keep the bat pointed up or down and parallel to the ground. The exact position does not matter as you should be comfortable with your position and should be able to quickly move. Make sure that the flat surface of the bat is facing the bowler to make a good hit.\n\n\n\n15.Teamwork\n\nMake sure to always attend your practice sessions with your team. Drill work and playing with them makes you stronger and prepared for your big game. Always listen to your coach or team members if they give you any input on your batting.\n\n\nPractice is the key to master anything. Keep practising with the cricket batting techniques for beginners mentioned and become the batsman you wanted to be.\n\n\n\n\n\n\n\n");
		// Glide fetches each image asynchronously; bound to the application context, these
		// requests follow the application's lifecycle rather than this activity's.
		Glide.with(getApplicationContext()).load(Uri.parse("https://1.bp.blogspot.com/-TA5_Bhm66Jw/XR5Gh9wRvoI/AAAAAAAAAE0/rDYTtNnOoWEc1cU3c_oUlwbMnfMlMDlpwCPcBGAYYCw/s1600/rock_8.png")).into(thumbnail1);
		Glide.with(getApplicationContext()).load(Uri.parse("https://1.bp.blogspot.com/-Phlkvt1VWbc/XR5GZXMt6cI/AAAAAAAAAEs/L0_yEP0uNZU3T4rXUrmxim3h93D1JEBSACPcBGAYYCw/s1600/huh_14.png")).into(thumbnail2);
		Glide.with(getApplicationContext()).load(Uri.parse("https://1.bp.blogspot.com/-DCW6suVcuAI/XR5GbZh2VvI/AAAAAAAAAEo/9yEe-Kw04jQ8SbY3yZ9KLOtG0GrN9lIqgCPcBGAYYCw/s1600/huh_8.png")).into(thumbnail3);
		Glide.with(getApplicationContext()).load(Uri.parse("https://1.bp.blogspot.com/-cynsbKe-Qw8/XR5GXnm0ghI/AAAAAAAAAEg/efBl93sPbR8qvtLw5Uins8k4u1d8HJI-QCPcBGAYYCw/s1600/huh_12.png")).into(thumbnail4);
		Glide.with(getApplicationContext()).load(Uri.parse("https://1.bp.blogspot.com/-ZtzPN58xl_E/XR5Ge_erD5I/AAAAAAAAAEo/NE_WYrrmcogMKmCPw6YmZQ9AGRtlhFN3QCPcBGAYYCw/s1600/images_4.png")).into(thumbnail5);
		Glide.with(getApplicationContext()).load(Uri.parse("https://1.bp.blogspot.com/-9dQn3y_wbvQ/XR5Gfv2tJtI/AAAAAAAAAEs/I8gVwhYuQ2MgbBG14UUxYmtS49jeJln5QCPcBGAYYCw/s1600/images_5.png")).into(thumbnail6);
		Glide.with(getApplicationContext()).load(Uri.parse("https://1.bp.blogspot.com/-qQyEzhNUs2c/XR5Gb8DVg3I/AAAAAAAAAEg/neAKKPmwY_EU1HohYz1k9xK1zzj_mqLFwCPcBGAYYCw/s1600/images_2.png")).into(thumbnail7);
		Glide.with(getApplicationContext()).load(Uri.parse("https://1.bp.blogspot.com/-RUIGEkpSHqM/XR5GXDNuvdI/AAAAAAAAAEs/TklvbC7Z97MAKvm7aWKc2T5ueNmAjAMwQCPcBGAYYCw/s1600/howto_2.png")).into(thumbnail8);
		Glide.with(getApplicationContext()).load(Uri.parse("https://1.bp.blogspot.com/-xFjd_WXklrs/XR5GbzumbSI/AAAAAAAAAEo/L10DBIBHcPk13ql_lP-8imORdFGilQcbwCPcBGAYYCw/s1600/images_1.png")).into(thumbnail9);
		Glide.with(getApplicationContext()).load(Uri.parse("https://1.bp.blogspot.com/-0MevK02BN0w/XR5GaK0yv9I/AAAAAAAAAEk/w8XynB4jE3ILnx4xEC7YJb8O_KMFJmDNwCPcBGAYYCw/s1600/huh_5.png")).into(thumbnail10);
		Glide.with(getApplicationContext()).load(Uri.parse("https://1.bp.blogspot.com/-USNd7kRZUSs/XR5GhWgxffI/AAAAAAAAAEw/rA_02_by0fkOD8a4wVds79AZzvDn-3dSwCPcBGAYYCw/s1600/images_8.png")).into(thumbnail11);
		Glide.with(getApplicationContext()).load(Uri.parse("https://1.bp.blogspot.com/-oMuVjDKb5B8/XR5GZSZbPgI/AAAAAAAAAEw/b6uIaPhtbjQBLGViwVEyEMDZxzUvMegaQCPcBGAYYCw/s1600/huh_4.png")).into(thumbnail12);
		Glide.with(getApplicationContext()).load(Uri.parse("https://1.bp.blogspot.com/-9FRLU3m7z8c/XR5Gfxf_Q2I/AAAAAAAAAEs/zmVptHlKr-caDyig1FD4Z_a-Aj2xlBn7gCPcBGAYYCw/s1600/images_6.png")).into(thumbnail13);
		// Setup up WebView environment
		videoView1.setWebChromeClient(new FullscreenChromeClient());
		// Cached copies are used whenever present, even stale ones, and the network only when
		// nothing is cached.
		videoView1.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
		// Loads an inline data: page whose iframe embeds the first video; this is the page the
		// client's guard sends the view back to.
		videoView1.loadUrl("data:text/html, <iframe width=\"100%\" height=\"266\" src=\"https://www.youtube.com/embed/Qa9HBM2VTqQ?vq=hd720\" frameborder=\"0\" allow=\"accelerometer; autoplay; encrypted-media; gyroscope; picture-in-picture\" allowfullscreen></iframe>");
		videoView2.setWebChromeClient(new FullscreenChromeClient());
		videoView2.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
		videoView2.loadUrl("data:text/html, <iframe width=\"100%\" height=\"266\" src=\"https://www.youtube.com/embed/emHtFZKoL3g?vq=hd720\" frameborder=\"0\" allow=\"accelerometer; autoplay; encrypted-media; gyroscope; picture-in-picture\" allowfullscreen></iframe>");
		videoView3.setWebChromeClient(new FullscreenChromeClient());
		videoView3.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
		videoView3.loadUrl("data:text/html, <iframe width=\"100%\" height=\"266\" src=\"https://www.youtube.com/embed/5GIPHBFAdPw?vq=hd720\" frameborder=\"0\" allow=\"accelerometer; autoplay; encrypted-media; gyroscope; picture-in-picture\" allowfullscreen></iframe>");
		// The loadUrl calls above are asynchronous, so the page starts they cause arrive after
		// this reset. The first start in each view only sets its flag to true instead of being
		// checked.
		firstPageStarted = firstPageStarted2 = firstPageStarted3 = false;
	}
	
	@Override
	protected void onDestroy() {
		// Stops the Timer's thread before the activity is torn down.
		_timer.cancel();
		super.onDestroy();
	}

	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	/**
	 * Back goes to HomeActivity and finishes this one, so this screen does not stay on the back
	 * stack beneath it.
	 */
	@Override
	public void onBackPressed() {
		homeIntent.setClass(getApplicationContext(), HomeActivity.class);
		startActivity(homeIntent);
		finish();
	}
	@Override
	public void onStart() {
		super.onStart();
		
	}
	
	// Check whether the URL is a video URL of youtube
	public static boolean isYoutubeUrl(String url) {
		// url must not be null, since isEmpty is called on it; an empty string returns false
		// without matching.
		if (!url.isEmpty()) {
			return (url.matches("^(http(s)?:\\/\\/)?((w){3}.)?youtu(be|.be)?(\\.com)?\\/.+"));
		}
		// Reached only for the empty string.
		return false;
	}
	
	
	/**
	 * One instance per WebView, so its saved view, callback, UI flags and orientation belong to
	 * one player. Fullscreen works by adding the player's custom view over the whole decor view
	 * and hiding the system UI, then undoing both on exit.
	 */
	public class FullscreenChromeClient extends WebChromeClient {
		
		/**
		 * Holds the orientation to request next, not the current one: landscape before entering
		 * fullscreen, portrait while in it, and reset to landscape on exit.
		 */
		private int savedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
		
		/**
		 * Non-null only while fullscreen; onShowCustomView uses it to tell a repeated show request
		 * from a first one.
		 */
		private View customView;
		private WebChromeClient.CustomViewCallback customViewCallback;
		/**
		 * System UI flags captured on entry and put back on exit.
		 */
		private int savedUiVisibility;
		
		/**
		 * Returns a bitmap decoded from a bundled drawable, looked up by numeric resource id, for
		 * the WebView to show as its default video poster.
		 */
		@Override
		public Bitmap getDefaultVideoPoster() {
			if (BattingBatActivity.this == null) {
				return null;
			}
			
			return BitmapFactory.decodeResource(BattingBatActivity.this.getApplicationContext().getResources(), 2130837573);
		}
		
		/**
		 * Removes the custom view from the decor view, restores the saved UI flags and requests
		 * the stored orientation, then tells the WebView through its callback that the view is
		 * gone. It expects an earlier onShowCustomView, since customViewCallback is used without a
		 * null check.
		 */
		@Override
		public void onHideCustomView() {
			((FrameLayout)BattingBatActivity.this.getWindow().getDecorView()).removeView(this.customView);
			this.customView = null;
			BattingBatActivity.this.getWindow().getDecorView().setSystemUiVisibility(this.savedUiVisibility);
			// Worked case: after one show the field holds portrait, so exit requests portrait and
			// then resets the field to landscape for the next show.
			BattingBatActivity.this.setRequestedOrientation(this.savedOrientation);
			this.savedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
			this.customViewCallback.onCustomViewHidden();
			this.customViewCallback = null;
		}
		
		/**
		 * Saves the view and the current UI flags, requests landscape, adds the view full size
		 * over the decor view and applies the numeric system UI flags. If a custom view is already
		 * showing, it only hides that one and returns, so the new view and callback are not kept.
		 */
		@Override
		public void onShowCustomView(View paramView, WebChromeClient.CustomViewCallback paramCustomViewCallback) {
			if (this.customView != null) {
				onHideCustomView();
				return;
			}
			this.customView = paramView;
			// Captured before the new flags are applied below, so exit can restore what was there.
			this.savedUiVisibility = BattingBatActivity.this.getWindow().getDecorView().getSystemUiVisibility();
			// Requests the stored orientation, landscape on first entry, then stores portrait for
			// onHideCustomView to request on exit.
			BattingBatActivity.this.setRequestedOrientation(this.savedOrientation);
			savedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
			this.customViewCallback = paramCustomViewCallback;
			((FrameLayout)BattingBatActivity.this.getWindow().getDecorView()).addView(this.customView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
			BattingBatActivity.this.getWindow().getDecorView().setSystemUiVisibility(3846);
		}
	}
	
	
	/**
	 * Gives a view a solid rounded background and, on API 21 and later, an elevation. Both sizes
	 * arrive as doubles and are truncated to int, so 30.0 gives a 30-pixel radius and 5.0 a
	 * 5-pixel elevation. _bgColor must be a string Color.parseColor accepts, such as # with six
	 * hex digits, or it throws.
	 */
	private void applyCardStyle(String _bgColor, double _corner, double _elev, View _view) {
		GradientDrawable d = new GradientDrawable();
		d.setColor(Color.parseColor(_bgColor));
		d.setCornerRadius((int)_corner);
		_view.setBackground(d);
		try {
			// setElevation exists only from API 21, so older devices keep the flat background.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				_view.setElevation((int)_elev);
			}
		} catch (Exception
			e) {
		}
	}
	
	/**
	 * Requests one interstitial asynchronously; the result lands in interstitialAd. A new load
	 * starts after each dismissal or failed show, so every ad that gets used up is replaced.
	 */
	private void loadInterstitialAd() {
		InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000", new AdRequest.Builder().build(),
		new InterstitialAdLoadCallback() {
			@Override
			public void onAdFailedToLoad(LoadAdError loadAdError) {
				// A failed load is not retried here; until another load succeeds,
				// showInterstitialAd only logs.
				interstitialAd = null;
			}
			
			@Override
			public void onAdLoaded(InterstitialAd interstitial) {
				interstitialAd = interstitial;
				// The callback is attached as soon as the ad arrives, so any show of this ad
				// reports back here.
				interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
					@Override
					public void onAdDismissedFullScreenContent() {
						// Loading again on dismissal prepares a fresh ad for the next play click.
						Log.d("TAG", "The ad was dismissed.");
						// Load the next ad
						loadInterstitialAd();
					}
					
					@Override
					public void onAdFailedToShowFullScreenContent(AdError adError) {
						// Called when fullscreen content failed to show.
						Log.d("TAG", "The ad failed to show.");
						// Load the next ad
						loadInterstitialAd();
					}
					
					@Override
					public void onAdShowedFullScreenContent() {
						// Called when fullscreen content is shown.
						// Make sure to set your reference to null so you don't
						// show it a second time.
						interstitialAd = null;
						// interstitialAd is already null at this point, so a play click during the
						// ad cannot show it again.
						Log.d("TAG", "The ad was shown.");
					}
				});
				
			}
		});
	}
	/**
	 * Called from each play button: shows the ready ad over this activity, or only logs when none
	 * has loaded or the last one was already shown.
	 */
	private void showInterstitialAd() {
		if (interstitialAd != null) {
			interstitialAd.show(this);
		} else {
			Log.d("TAG", "The interstitial ad wasn't ready yet.");
		}
		
		
		
	}}

/*
 * Shows a wicketkeeping guide screen: fixed text sections, step images fetched with Glide, one
 * embedded YouTube video in a WebView, two banner ads and one interstitial ad. onCreate runs
 * initialize, which binds views and wires listeners, and then initializeLogic, which fills
 * content, styles the cards, sends a connectivity probe and starts the ad and video loads. The
 * connectivity callback chooses whether the video or the offline panel is visible. interstitialAd,
 * interstitialState and returnHomeFlag are shared by onBackPressed and the ad callbacks, so
 * leaving the screen can wait until an interstitial closes. firstPageLoaded keeps the WebView on
 * the embed page and off any site other than YouTube.
 */
package com.TorraDor;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.Timer;

import util.MessageUtil;

public class WicketKeepingActivity extends AppCompatActivity {

	/**
	 * One Intent is reused for every move to HomeActivity; each path calls setClass before
	 * startActivity, so the target is always set when it is sent.
	 */
	private Intent homeIntent = new Intent();
	/**
	 * Created in initialize with this activity; both the startup probe and the retry click send
	 * through it.
	 */
	private WebRequest networkClient;

	/**
	 * View references are bound once in initialize and stay null until then, so initializeLogic
	 * and every listener rely on initialize having run first.
	 */
	private ScrollView vscroll1;
	private LinearLayout linear1;
	private ProgressBar progressbar1;
	private TextView textview28;
	private LinearLayout linear2;
	private LinearLayout linear5;
	private LinearLayout linear9;
	private LinearLayout linear10;
	private LinearLayout linear11;
	private LinearLayout linear13;
	private LinearLayout linear14;
	private LinearLayout linear12;
	private LinearLayout linear17;
	private LinearLayout linear18;
	private LinearLayout linear19;
	private LinearLayout linear54;
	private LinearLayout linear55;
	private ProgressBar progressbar2;
	private LinearLayout linear58;
	private LinearLayout net_3;
	private TextView textview41;
	private TextView textview42;
	private TextView textview7;
	private TextView textview29;
	private TextView textview3;
	private ImageView imageview1;
	private TextView textview9;
	private TextView textview31;
	private ImageView imageview3;
	private TextView textview10;
	private ImageView imageview4;
	private TextView textview11;
	private ImageView imageview5;
	private TextView textview13;
	private ImageView imageview22;
	private TextView textview32;
	private TextView textview33;
	private TextView textview34;
	private ImageView imageview6;
	private TextView textview14;
	private ImageView imageview7;
	private TextView textview15;
	private ImageView imageview8;
	private TextView textview16;
	private ImageView imageview9;
	private TextView textview17;
	private TextView textview36;
	private TextView textview38;
	private TextView textview39;
	private ImageView imageview10;
	private TextView textview19;
	private ImageView imageview12;
	private TextView textview20;
	private ImageView imageview13;
	private TextView textview21;
	private ImageView imageview14;
	private TextView textview22;
	private TextView textview40;
	private ImageView imageview20;
	private LinearLayout linear20;
	private LinearLayout linear21;
	private LinearLayout linear22;
	private LinearLayout linear23;
	private LinearLayout linear24;
	private LinearLayout linear25;
	private LinearLayout linear26;
	private LinearLayout linear27;
	private LinearLayout linear28;
	private LinearLayout linear29;
	private LinearLayout linear31;
	private LinearLayout linear32;
	private LinearLayout linear33;
	private LinearLayout linear34;
	/**
	 * Cancelled in onDestroy, which ends the Timer's background thread when the screen goes away.
	 */
	private Timer _timer = new Timer();
	private WebView webview4;
	private AdView adview1;
	private AdView adview2;
	/**
	 * Starts false. The first onPageStarted after each load of the embed sets it to true, and from
	 * then on page starts for URLs outside YouTube are redirected back to the embed.
	 */
	private boolean firstPageLoaded = false;
	/**
	 * Used by both the startup probe and the retry click. It is assigned near the end of
	 * initialize, after the click listener that reads it is set up, but before initializeLogic
	 * sends the first request.
	 */
	private WebRequest.RequestCallback
			requestListener;
	/**
	 * Non-null only from onAdLoaded until the ad is shown or a later load fails.
	 * showInterstitialAd shows it only when it is non-null.
	 */
	private InterstitialAd interstitialAd;
	/**
	 * Set to 1 when back is pressed while an interstitial is ready. The ad callbacks then go home
	 * once the ad closes or fails, and reset it to 0 when they do.
	 */
	private double returnHomeFlag = 0;
	/**
	 * "true" from onAdLoaded until the ad is shown or a load fails, and "" otherwise.
	 * onBackPressed compares against the literal "true".
	 */
	private String interstitialState = "";

	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		// setContentView must run before initialize, because every findViewById there looks in
		// this layout. initialize must finish before initializeLogic uses the views and
		// requestListener.
		super.onCreate(_savedInstanceState);
		setContentView(com.TorraDor.R.layout.wicket_keeping);
		initialize(_savedInstanceState);
		initializeLogic();
	}

	private void initialize(Bundle _savedInstanceState) {
		linear1 = findViewById(com.TorraDor.R.id.linear1);
		vscroll1 = findViewById(com.TorraDor.R.id.vscroll1);
		progressbar1 = findViewById(
				com.TorraDor.R.id.progressbar1);
		textview28 = findViewById(com.TorraDor.R.id.textview28);
		linear2 = findViewById(com.TorraDor.R.id.linear2);
		adview1 = findViewById(com.TorraDor.R.id.adview1);
		imageview20 = findViewById(
				com.TorraDor.R.id.imageview20);
		linear54 = findViewById(com.TorraDor.R.id.linear54);
		linear20 = findViewById(com.TorraDor.R.id.linear20);
		linear9 = findViewById(com.TorraDor.R.id.linear9);
		linear21 = findViewById(com.TorraDor.R.id.linear21);
		linear22 = findViewById(com.TorraDor.R.id.linear22);
		linear23 = findViewById(com.TorraDor.R.id.linear23);
		linear24 = findViewById(com.TorraDor.R.id.linear24);
		linear25 = findViewById(com.TorraDor.R.id.linear25);
		adview2 = findViewById(com.TorraDor.R.id.adview2);
		linear12 = findViewById(com.TorraDor.R.id.linear12);
		linear26 = findViewById(com.TorraDor.R.id.linear26);
		linear27 = findViewById(com.TorraDor.R.id.linear27);
		linear28 = findViewById(com.TorraDor.R.id.linear28);
		linear29 = findViewById(com.TorraDor.R.id.linear29);
		linear17 = findViewById(com.TorraDor.R.id.linear17);
		linear31 = findViewById(com.TorraDor.R.id.linear31);
		linear32 = findViewById(com.TorraDor.R.id.linear32);
		linear33 = findViewById(com.TorraDor.R.id.linear33);
		linear34 = findViewById(com.TorraDor.R.id.linear34);
		linear55 = findViewById(com.TorraDor.R.id.linear55);
		progressbar2 = findViewById(
				com.TorraDor.R.id.progressbar2);
		linear58 = findViewById(com.TorraDor.R.id.linear58);
		net_3 = findViewById(com.TorraDor.R.id.net_3);
		webview4 = findViewById(com.TorraDor.R.id.webview4);
		// JavaScript is enabled so the embedded player iframe can run its scripts; without it the
		// video does not play.
		webview4.getSettings().setJavaScriptEnabled(true);
		webview4.getSettings().setSupportZoom(true);
		textview41 = findViewById(com.TorraDor.R.id.textview41);
		textview42 = findViewById(com.TorraDor.R.id.textview42);
		textview7 = findViewById(com.TorraDor.R.id.textview7);
		linear5 = findViewById(com.TorraDor.R.id.linear5);
		textview29 = findViewById(com.TorraDor.R.id.textview29);
		textview3 = findViewById(com.TorraDor.R.id.textview3);
		imageview1 = findViewById(com.TorraDor.R.id.imageview1);
		textview9 = findViewById(com.TorraDor.R.id.textview9);
		linear10 = findViewById(com.TorraDor.R.id.linear10);
		linear11 = findViewById(com.TorraDor.R.id.linear11);
		textview31 = findViewById(com.TorraDor.R.id.textview31);
		imageview3 = findViewById(com.TorraDor.R.id.imageview3);
		textview10 = findViewById(com.TorraDor.R.id.textview10);
		imageview4 = findViewById(com.TorraDor.R.id.imageview4);
		textview11 = findViewById(com.TorraDor.R.id.textview11);
		imageview5 = findViewById(com.TorraDor.R.id.imageview5);
		textview13 = findViewById(com.TorraDor.R.id.textview13);
		imageview22 = findViewById(
				com.TorraDor.R.id.imageview22);
		textview32 = findViewById(com.TorraDor.R.id.textview32);
		textview33 = findViewById(com.TorraDor.R.id.textview33);
		textview34 = findViewById(com.TorraDor.R.id.textview34);
		imageview6 = findViewById(com.TorraDor.R.id.imageview6);
		textview14 = findViewById(com.TorraDor.R.id.textview14);
		imageview7 = findViewById(com.TorraDor.R.id.imageview7);
		textview15 = findViewById(com.TorraDor.R.id.textview15);
		imageview8 = findViewById(com.TorraDor.R.id.imageview8);
		textview16 = findViewById(com.TorraDor.R.id.textview16);
		imageview9 = findViewById(com.TorraDor.R.id.imageview9);
		textview17 = findViewById(com.TorraDor.R.id.textview17);
		linear13 = findViewById(com.TorraDor.R.id.linear13);
		linear14 = findViewById(com.TorraDor.R.id.linear14);
		textview36 = findViewById(com.TorraDor.R.id.textview36);
		textview38 = findViewById(com.TorraDor.R.id.textview38);
		textview39 = findViewById(com.TorraDor.R.id.textview39);
		imageview10 = findViewById(
				com.TorraDor.R.id.imageview10);
		textview19 = findViewById(com.TorraDor.R.id.textview19);
		imageview12 = findViewById(
				com.TorraDor.R.id.imageview12);
		textview20 = findViewById(com.TorraDor.R.id.textview20);
		imageview13 = findViewById(
				com.TorraDor.R.id.imageview13);
		textview21 = findViewById(com.TorraDor.R.id.textview21);
		imageview14 = findViewById(
				com.TorraDor.R.id.imageview14);
		textview22 = findViewById(com.TorraDor.R.id.textview22);
		linear18 = findViewById(com.TorraDor.R.id.linear18);
		linear19 = findViewById(com.TorraDor.R.id.linear19);
		textview40 = findViewById(com.TorraDor.R.id.textview40);
		// Built with the activity as its argument; requests are sent only later, from
		// initializeLogic and from the retry click.
		networkClient = new WebRequest(this);

		// Both progress bars follow page loads: they are shown when any page starts and hidden
		// when any page finishes, including the forced reload of the embed.
		webview4.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageFinished(WebView view, String url) {
				progressbar2.setVisibility(View.GONE);
				progressbar1.setVisibility(View.GONE);
				super.onPageFinished(view, url);
			}

			@Override
			public void onPageStarted(WebView view, String url,
					Bitmap favicon) {
				progressbar2.setVisibility(View.VISIBLE);
				progressbar1.setVisibility(View.VISIBLE);
				// After the first load, navigation away from YouTube brings the embedded video back
				if (firstPageLoaded) {
					// Example: the embed loads, and its start sets the flag to true. A later
					// main-frame start for a YouTube watch URL passes isYoutubeUrl and goes ahead.
					// A start for any other site is stopped and replaced with the embed.
					if (!isYoutubeUrl(url)) {
						// Stops the unwanted page first, then clears the flag so the embed's own
						// onPageStarted is taken as a first load and not redirected again.
						webview4.stopLoading();
						firstPageLoaded = false;
						webview4.loadUrl(
								"data:text/html, <iframe width=\"100%\" height=\"266\" src=\"https://www.youtube.com/embed/9eazDNWGy38?vq=hd720\" frameborder=\"0\" \"rel=0\" allow=\"accelerometer; autoplay; encrypted-media; gyroscope; picture-in-picture\" allowfullscreen></iframe>");
					}
				} else {
					firstPageLoaded = true;
				}
				super.onPageStarted(view, url, favicon);
			}
		});

		textview42.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Retry for the offline panel: sends the same probe as at startup, so
				// requestListener can switch the video and offline views again.
				networkClient.sendRequest("GET", "https://www.google.com", "",
						requestListener);
				// Shows the interstitial if one is loaded. returnHomeFlag stays 0 here, so closing
				// the ad only loads the next one and does not leave the screen.
				showInterstitialAd();
				// Reloads whatever page the WebView currently holds, which is normally the embed.
				webview4.loadUrl(webview4.getUrl());
			}
		});

		// Success on the probe hides the offline panel and shows the video. Failure does the
		// reverse and shows a message through MessageUtil. Neither branch looks at the response
		// text or the tag.
		requestListener = new WebRequest.RequestCallback() {
			@Override
			public void onSuccess(String _tag, String _response) {
				net_3.setVisibility(View.GONE);
				webview4.setVisibility(View.VISIBLE);
			}

			@Override
			public void onFailure(String _tag, String _error) {
				net_3.setVisibility(View.VISIBLE);
				webview4.setVisibility(View.GONE);
				MessageUtil.showMessage(getApplicationContext(),
						"Please check your internet connection");
			}
		};
	}

	private void initializeLogic() {

		textview7.setText("A wicketkeeper is the player on the fielding team in the \n"
						+ " who stands behind the wicket, or stumps, behind the batter. As wicketkeeper, it’s your job to be ready to receive the ball and try to stump or run the batter out. Don’t let appearances deceive you—wicketkeepers actually need to be in a very high level of physical shape to perform their duties. In addition to that, wicketkeepers must constantly work on improving their catching technique. Finally, a truly good wicketkeeper needs to be a great team player and lead the fielding for their team.");
		// The numbered steps restart at (1) in each section: textview9 to textview32 cover
		// catching, textview14 to textview17 teamwork, and textview19 to textview22 fitness.
		textview9.setText("(1). Keep your eyes on the ball.\u00a0Watch the ball starting from the bowler’s hand and don’t take your eyes off it as it travels down the pitch. Try to envision catching it at different possible angles as it comes towards you.\n\n• Don’t worry if you make mistakes. Let them go and refocus yourself on every new ball.");
		textview10.setText("(2). Get in a strong, low position before each ball.\u00a0Squat down with your weight on your toes and lean forward slightly with your hands on the ground. Face your palms forward towards the ball.\n\n• This will allow you to come up under the ball and receive it at any speed.");
		textview11.setText("(3). Rise up from the crouching position only as the ball bounces.\u00a0You won’t know what the ball is going to do until it bounces. Stay down low until the ball bounces, then come up with it to catch it at the right height.\n\n• This will help you avoid missing balls that roll low along the ground instead of bouncing up higher.");
		textview13.setText("(4). Lead with your head when diving.\u00a0Drive your head towards the ball when you have to dive for it and keep your fingers pointing down. This will allow your eyes and brain to process the best way to catch the ball.\n\n• When you land after diving for a ball, straighten your elbow if it was a low catch. Bend your elbow, tuck it under your body, and roll for higher catches so you don’t land on your elbow.\n\n• You can practice your diving technique on a mattress at home or on mats at cricket practice to get it down.");
		textview32.setText("(5). Practice catching with drills.\u00a0Use ramps that deflect balls at different angles and practice catching them at close range to improve your reaction times. Use tennis balls to make it even more difficult.[5]If you want to focus more on your reaction speed, then train with faster throws.\n\n• If you want to focus more on your catching technique, then train with slower throws.\n\n• You can incorporate these training drills into each cricket practice or into your personal training sessions as well if you have a partner to help you.");
		textview14.setText("(1). Set the tempo for the fielding on your team.\u00a0The wicketkeeper is the centerpiece of the fielding team. Make sure you keep ahead with the over rate, especially when you are playing T20 cricket where time is more of an issue.\n\n• T20 cricket is a variety in which each side only gets 1 innings of 20 overs. Matches typically last only about 3 hours.");
		textview15.setText("(2). Work together with the bowler to prevent runs.\u00a0Use your anticipation, concentration, and catching technique to stop runs when the bowler unintentionally makes a wild or wide delivery. Work together to prevent as many runs as you can and get your team in the lead.\n\n• Try to make the batter feel that even if the bowler delivers a poor throw, you will always be there to catch it. That way, they are more likely to swing for every delivery and make a mistake that lets you get them out.");
		textview16.setText("(3). Help align the slip fielders on your team.\u00a0The slips are the fielders behind the batsman on the offside of the field who are there to catch any balls beyond your reach. Decide if you need 2 or 3 slips, then help position them far enough away that you have room to dive and move but close enough that they will catch balls you cannot reach.\n\n• This will take some practice to get the hang of, but once you know what your limitations are you will be able to help the slip fielders get into the perfect alignment to provide the extra coverage you need.");
		textview17.setText("(4). Encourage your teammates.\u00a0Don’t let anything get you down, not even a dropped catch. Fielders mostly take after the wicketkeeper's reactions, so it's very important to always keep up your energy levels and cheer the team on.\n\n• This is especially important when your team is under pressure. As the center of the fielding team, you can influence everyone’s performance by staying positive and offering encouragement.");
		textview19.setText("(1). Do a mix of strength and cardio exercises to get in shape.\u00a0Wicketkeepers need to have all around good strength, stamina, and agility. You need to incorporate a mix of things like running, weight training, and agility drills into your exercise routines to get in shape to be a good wicketkeeper.\n\n• Cricket games can go on for a really long time, so it’s important that you have the strength and endurance to last a whole match.\n\n• The number of days you should train per week will depend on the level of cricket you are playing and how much time you have. In general, 3-4 personal training sessions a week is a good goal.");
		textview20.setText("(2). Perform repetitive sprint training drills to build your stamina.\u00a0Do something like 4-5 sets of 40\u00a0m (130\u00a0ft) sprints during every running session. Rest for short amounts of time, about 15 seconds, in between each sprint.\n\n• Wicketkeepers have to stand still while waiting for deliveries, then all of a sudden dive or jump for the ball. Doing cardio exercises like sprints helps replicate the sudden bursts of fast movement that you will need to use as a wicketkeeper.\n\n• Do sprint training drills every personal training session that you do during the week.");
		textview21.setText("(3). Alternate power exercises and strength training to build explosive strength.\u00a0Do a set of something like regular\u00a0squats or lunges\u00a0followed by a set of box jumps or jump squats. Alternating these types of exercises will build your muscles and allow you to make explosive movements during cricket matches.\n\n• Wicketkeepers have to make the same kinds of repetitive explosive movements as boxers and tennis players, such as launching themselves long distances to catch a ball.\n\n• Incorporate power exercises and strength training into each of your personal training sessions.");
		// After the last text block, the Glide calls load each step image into its ImageView
		// asynchronously. They use the application context, so those requests follow the app's
		// lifecycle and not this activity's.
		textview22.setText("(4). Work on developing your core to help you dive and twist around.\u00a0Do things like Russian twists, medicine ball throws, and other\u00a0ab exercises\u00a0to develop your core strength. This will allow you to perform rotation movements and dive with more ease.\n\n• Planks\u00a0are another good exercise you can do to build your core stability.\n\n• Work some core exercises into every personal training session that you do during the week.");
		(com.bumptech.glide.Glide.with(getApplicationContext())
				.load(Uri.parse(
						"https://1.bp.blogspot.com/-pK2_Lv36icE/Xth79_DuEOI/AAAAAAAABQQ/OwEmK2wu3kgSiQfhfiE5hVwziHpg4AwWwCK4BGAsYHg/s728/aid234673-v4-728px-Be-a-Good-Wicketkeeper-Step-1-Version-3.jpg")))
										.into(imageview1);

		(com.bumptech.glide.Glide.with(getApplicationContext())
				.load(Uri.parse(
						"https://1.bp.blogspot.com/-c41T90WJpx4/Xth79RZWwII/AAAAAAAABQM/pam7FEX87WQizxIgVoX_jKpbEd5b86ycgCK4BGAsYHg/s728/aid234673-v4-728px-Be-a-Good-Wicketkeeper-Step-2-Version-3.jpg")))
										.into(imageview3);

		(com.bumptech.glide.Glide.with(getApplicationContext())
				.load(Uri.parse(
						"https://1.bp.blogspot.com/-Zpg6cxU6cNE/Xth79FEVKnI/AAAAAAAABQI/EZMjsCfx0UQjuoSlHkke1AkZiIjR8uvmQCK4BGAsYHg/s728/aid234673-v4-728px-Be-a-Good-Wicketkeeper-Step-3-Version-3.jpg")))
										.into(imageview4);

		(com.bumptech.glide.Glide.with(getApplicationContext())
				.load(Uri.parse(
						"https://1.bp.blogspot.com/-QMAo0XA6bBQ/Xth78gbOW9I/AAAAAAAABQE/VDP-cEItOW8oQaLTCBLdTcXoyiD5YLzpQCK4BGAsYHg/s728/aid234673-v4-728px-Be-a-Good-Wicketkeeper-Step-4-Version-3.jpg")))
										.into(imageview5);

		(com.bumptech.glide.Glide.with(getApplicationContext())
				.load(Uri.parse(
						"https://1.bp.blogspot.com/-pBMLDHNgYHc/Xth78UDx6rI/AAAAAAAABQA/if85o9RBHLcegqco5osY-PmEdIXEXj2RgCK4BGAsYHg/s728/aid234673-v4-728px-Be-a-Good-Wicketkeeper-Step-5-Version-3.jpg")))
										.into(imageview22);

		(com.bumptech.glide.Glide.with(getApplicationContext())
				.load(Uri.parse(
						"https://1.bp.blogspot.com/-xIAROJKp4ZY/Xth77zmkZ0I/AAAAAAAABP8/89crfYCRdCkkrgEG_tviNI1OtiHC32UwgCK4BGAsYHg/s728/aid234673-v4-728px-Be-a-Good-Wicketkeeper-Step-6-Version-2.jpg")))
										.into(imageview6);

		(com.bumptech.glide.Glide.with(getApplicationContext())
				.load(Uri.parse(
						"https://1.bp.blogspot.com/-Kf1k31P7lAk/Xth77Xe3K-I/AAAAAAAABP4/KXYcvP-w0wMyYcYP_HU-k0Pri9J9AibGQCK4BGAsYHg/s728/aid234673-v4-728px-Be-a-Good-Wicketkeeper-Step-7-Version-2.jpg")))
										.into(imageview7);

		(com.bumptech.glide.Glide.with(getApplicationContext())
				.load(Uri.parse(
						"https://1.bp.blogspot.com/-7VisQRvEUvI/Xth76z-kCGI/AAAAAAAABP0/GQgoUOcBvWs6L0ZAtbkl8DsgNz9ulxRFQCK4BGAsYHg/s728/aid234673-v4-728px-Be-a-Good-Wicketkeeper-Step-8-Version-2.jpg")))
										.into(imageview8);

		(com.bumptech.glide.Glide.with(getApplicationContext())
				.load(Uri.parse(
						"https://1.bp.blogspot.com/-NYqsZaTeXAs/Xth76vcJDBI/AAAAAAAABPw/vB974AnZe8snCRiCrBsAduRvwv5JjDBgACK4BGAsYHg/s728/aid234673-v4-728px-Be-a-Good-Wicketkeeper-Step-9-Version-2.jpg")))
										.into(imageview9);

		(com.bumptech.glide.Glide.with(getApplicationContext())
				.load(Uri.parse(
						"https://1.bp.blogspot.com/-zGqH2xZnZqg/Xth76Ou634I/AAAAAAAABPs/FdqXliHoNwkrcy9ew15i99Uqi3F8OM_uQCK4BGAsYHg/s728/aid234673-v4-728px-Be-a-Good-Wicketkeeper-Step-10-Version-2.jpg")))
										.into(imageview10);

		(com.bumptech.glide.Glide.with(getApplicationContext())
				.load(Uri.parse(
						"https://1.bp.blogspot.com/-MFN_DAkXM9Y/Xth75qq_AHI/AAAAAAAABPo/9ioxJWgTcNwyCiHJ1QlYmr5R6tXeMUUugCK4BGAsYHg/s728/aid234673-v4-728px-Be-a-Good-Wicketkeeper-Step-11-Version-2.jpg")))
										.into(imageview12);

		(com.bumptech.glide.Glide.with(getApplicationContext())
				.load(Uri.parse(
						"https://1.bp.blogspot.com/-D7Ii8B2kYkA/Xth75QJYVnI/AAAAAAAABPk/49ONX8cYXRoCdujm46SuTrKY0QuQV0-DgCK4BGAsYHg/s728/aid234673-v4-728px-Be-a-Good-Wicketkeeper-Step-12-Version-2.jpg")))
										.into(imageview13);

		(com.bumptech.glide.Glide.with(getApplicationContext())
				.load(Uri.parse(
						"https://1.bp.blogspot.com/-E4f9Dh2XZb8/Xth74sTmb3I/AAAAAAAABPc/lglQu0SnchsHPiJgdlcCbeOCyfLOnFm2gCK4BGAsYHg/s728/20200527_222811.png")))
										.into(imageview14);

		{
			// Each card gets its own white GradientDrawable with a 40 px corner radius. A fresh
			// drawable per view keeps later changes to one card from affecting the others.
			android.graphics.drawable.GradientDrawable SketchUi = new android.graphics.drawable.GradientDrawable();
			SketchUi.setColor(Color.parseColor("#FFFFFF"));
			SketchUi.setCornerRadius(40);
			linear20.setBackground(SketchUi);
			try {
				// setElevation exists only from API 21. Below that level the card stays flat, and
				// any exception from the call is caught so the other cards are still styled.
				if (android.os.Build.VERSION.SDK_INT >= 21) {
					linear20.setElevation(5);
				}
			} catch (Exception e) {
			}
		}
		{
			// Same styling as the block above, for the next card; all fourteen card blocks differ
			// only in the view they target.
			android.graphics.drawable.GradientDrawable SketchUi = new android.graphics.drawable.GradientDrawable();
			SketchUi.setColor(Color.parseColor("#FFFFFF"));
			SketchUi.setCornerRadius(40);
			linear21.setBackground(SketchUi);
			try {
				if (android.os.Build.VERSION.SDK_INT >= 21) {
					linear21.setElevation(5);
				}
			} catch (Exception e) {
			}
		}
		{
			android.graphics.drawable.GradientDrawable SketchUi = new android.graphics.drawable.GradientDrawable();
			SketchUi.setColor(Color.parseColor("#FFFFFF"));
			SketchUi.setCornerRadius(40);
			linear22.setBackground(SketchUi);
			try {
				if (android.os.Build.VERSION.SDK_INT >= 21) {
					linear22.setElevation(5);
				}
			} catch (Exception e) {
			}
		}
		{
			android.graphics.drawable.GradientDrawable SketchUi = new android.graphics.drawable.GradientDrawable();
			SketchUi.setColor(Color.parseColor("#FFFFFF"));
			SketchUi.setCornerRadius(40);
			linear23.setBackground(SketchUi);
			try {
				if (android.os.Build.VERSION.SDK_INT >= 21) {
					linear23.setElevation(5);
				}
			} catch (Exception e) {
			}
		}
		{
			android.graphics.drawable.GradientDrawable SketchUi = new android.graphics.drawable.GradientDrawable();
			SketchUi.setColor(Color.parseColor("#FFFFFF"));
			SketchUi.setCornerRadius(40);
			linear24.setBackground(SketchUi);
			try {
				if (android.os.Build.VERSION.SDK_INT >= 21) {
					linear24.setElevation(5);
				}
			} catch (Exception e) {
			}
		}
		{
			android.graphics.drawable.GradientDrawable SketchUi = new android.graphics.drawable.GradientDrawable();
			SketchUi.setColor(Color.parseColor("#FFFFFF"));
			SketchUi.setCornerRadius(40);
			linear25.setBackground(SketchUi);
			try {
				if (android.os.Build.VERSION.SDK_INT >= 21) {
					linear25.setElevation(5);
				}
			} catch (Exception e) {
			}
		}
		{
			android.graphics.drawable.GradientDrawable SketchUi = new android.graphics.drawable.GradientDrawable();
			SketchUi.setColor(Color.parseColor("#FFFFFF"));
			SketchUi.setCornerRadius(40);
			linear26.setBackground(SketchUi);
			try {
				if (android.os.Build.VERSION.SDK_INT >= 21) {
					linear26.setElevation(5);
				}
			} catch (Exception e) {
			}
		}
		{
			android.graphics.drawable.GradientDrawable SketchUi = new android.graphics.drawable.GradientDrawable();
			SketchUi.setColor(Color.parseColor("#FFFFFF"));
			SketchUi.setCornerRadius(40);
			linear27.setBackground(SketchUi);
			try {
				if (android.os.Build.VERSION.SDK_INT >= 21) {
					linear27.setElevation(5);
				}
			} catch (Exception e) {
			}
		}
		{
			android.graphics.drawable.GradientDrawable SketchUi = new android.graphics.drawable.GradientDrawable();
			SketchUi.setColor(Color.parseColor("#FFFFFF"));
			SketchUi.setCornerRadius(40);
			linear28.setBackground(SketchUi);
			try {
				if (android.os.Build.VERSION.SDK_INT >= 21) {
					linear28.setElevation(5);
				}
			} catch (Exception e) {
			}
		}
		{
			android.graphics.drawable.GradientDrawable SketchUi = new android.graphics.drawable.GradientDrawable();
			SketchUi.setColor(Color.parseColor("#FFFFFF"));
			SketchUi.setCornerRadius(40);
			linear29.setBackground(SketchUi);
			try {
				if (android.os.Build.VERSION.SDK_INT >= 21) {
					linear29.setElevation(5);
				}
			} catch (Exception e) {
			}
		}
		{
			// Cards in the last section get the same white rounded background and 5 px elevation.
			android.graphics.drawable.GradientDrawable SketchUi = new android.graphics.drawable.GradientDrawable();
			SketchUi.setColor(Color.parseColor("#FFFFFF"));
			SketchUi.setCornerRadius(40);
			linear31.setBackground(SketchUi);
			try {
				if (android.os.Build.VERSION.SDK_INT >= 21) {
					linear31.setElevation(5);
				}
			} catch (Exception e) {
			}
		}
		{
			android.graphics.drawable.GradientDrawable SketchUi = new android.graphics.drawable.GradientDrawable();
			SketchUi.setColor(Color.parseColor("#FFFFFF"));
			SketchUi.setCornerRadius(40);
			linear32.setBackground(SketchUi);
			try {
				if (android.os.Build.VERSION.SDK_INT >= 21) {
					linear32.setElevation(5);
				}
			} catch (Exception e) {
			}
		}
		{
			android.graphics.drawable.GradientDrawable SketchUi = new android.graphics.drawable.GradientDrawable();
			SketchUi.setColor(Color.parseColor("#FFFFFF"));
			SketchUi.setCornerRadius(40);
			linear33.setBackground(SketchUi);
			try {
				if (android.os.Build.VERSION.SDK_INT >= 21) {
					linear33.setElevation(5);
				}
			} catch (Exception e) {
			}
		}
		{
			android.graphics.drawable.GradientDrawable SketchUi = new android.graphics.drawable.GradientDrawable();
			SketchUi.setColor(Color.parseColor("#FFFFFF"));
			SketchUi.setCornerRadius(40);
			linear34.setBackground(SketchUi);
			try {
				if (android.os.Build.VERSION.SDK_INT >= 21) {
					linear34.setElevation(5);
				}
			} catch (Exception e) {
			}
		}
		// Startup connectivity probe. Its result decides whether webview4 or net_3 is shown,
		// because only requestListener changes their visibility.
		networkClient.sendRequest("GET", "https://www.google.com", "",
				requestListener);
		// Both banners load independently with a default request; nothing else in this class
		// checks whether they loaded.
		adview1.loadAd(
				new AdRequest.Builder().build());
		adview2.loadAd(
				new AdRequest.Builder().build());
		// Preloads the interstitial so that a later back press can find interstitialState set to
		// "true" and show the ad before leaving.
		loadInterstitialAd();
		// The chrome client is set before the embed loads, so fullscreen requests from the player
		// reach FullscreenChromeClient.
		webview4.setWebChromeClient(new FullscreenChromeClient());
		// The embed page is written inline as a data URL holding a single iframe. That page is
		// what onPageStarted restores whenever the main frame leaves YouTube.
		webview4.loadUrl(
				"data:text/html, <iframe width=\"100%\" height=\"266\" src=\"https://www.youtube.com/embed/9eazDNWGy38?vq=hd720\" frameborder=\"0\" \"rel=0\" allow=\"accelerometer; autoplay; encrypted-media; gyroscope; picture-in-picture\" allowfullscreen></iframe>");
		// Reset after loadUrl. The page-start callback for the embed arrives later, so it sees
		// false and marks the first load instead of redirecting.
		firstPageLoaded = false;
	}

	@Override
	protected void onDestroy() {
		// Cancelling before super.onDestroy stops the Timer thread from outliving the activity.
		_timer.cancel();
		super.onDestroy();
	}

	@Override
	protected void onActivityResult(int _requestCode, int _resultCode,
			Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}

	@Override
	public void onBackPressed() {
		// With an ad loaded, leaving is deferred: the flag tells the dismiss and show-failure
		// callbacks to open HomeActivity afterwards. With no ad, for example while one is still
		// loading, the screen goes home at once.
		if (interstitialState.equals("true")) {
			returnHomeFlag = 1;
			showInterstitialAd();
		} else {
			// Starts HomeActivity and finishes this screen, so a back press from home does not
			// return here.
			homeIntent.setClass(getApplicationContext(), HomeActivity.class);
			startActivity(homeIntent);
			finish();
		}
	}

	public static boolean isYoutubeUrl(String url) {
		if (!url.isEmpty() && url.matches(
				"^(http(s)?:\\/\\/)?((w){3}.)?youtu(be|.be)?(\\.com)?\\/.+"))
			return true;
		else
			return false;
	}

	/**
	 * Handles HTML5 fullscreen video in the WebView by laying the player's custom view over the
	 * whole window and restoring the window when it closes. show and hide are meant to alternate.
	 */
	public class FullscreenChromeClient extends WebChromeClient {

		/**
		 * Non-null only while fullscreen is showing; onShowCustomView uses it to spot a second
		 * show request.
		 */
		private View customView;

		private CustomViewCallback customViewCallback;

		/**
		 * Holds the orientation to request at the next show or hide, not the one in effect before.
		 * Show requests landscape and stores portrait. Hide then requests that portrait and stores
		 * landscape again, ready for the next show.
		 */
		private int originalOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;

		/**
		 * Saved by onShowCustomView and put back by onHideCustomView, so fullscreen leaves the
		 * window's system UI as it found it.
		 */
		private int originalSystemUiVisibility;

		@Override
		public Bitmap getDefaultVideoPoster() {

			if (WicketKeepingActivity.this == null) {

				return null;
			}

			// The poster bitmap drawn before playback comes from a fixed numeric resource id in
			// the app's resources, decoded on every call.
			return BitmapFactory
					.decodeResource(getApplicationContext().getResources(),
							2130837573);
		}

		@Override
		public void onHideCustomView() {

			((FrameLayout) getWindow().getDecorView()).removeView(this.customView);

			// Cleared so the next onShowCustomView is treated as a fresh show and not as a repeat.
			this.customView = null;

			// Restores the system UI flags saved at show time, so the bars hidden during
			// fullscreen come back.
			getWindow().getDecorView()
					.setSystemUiVisibility(this.originalSystemUiVisibility);

			// Example: after one show, originalOrientation is portrait, so this requests portrait
			// and then re-arms landscape for the next show.
			setRequestedOrientation(this.originalOrientation);
			originalOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;

			// Tells the WebView that fullscreen has ended so it can put the video back in the
			// page. The callback is then dropped, because it belongs to this one show.
			this.customViewCallback.onCustomViewHidden();

			this.customViewCallback = null;

		}

		@Override
		public void onShowCustomView(View view, CustomViewCallback callback) {

			// A show while already fullscreen closes the current view and returns without showing
			// the new one.
			if (this.customView != null) {

				onHideCustomView();

				return;

			}

			this.customView = view;

			// Read before this method changes the flags, so onHideCustomView can restore the state
			// from before fullscreen.
			this.originalSystemUiVisibility = getWindow().getDecorView()
					.getSystemUiVisibility();

			// Requests the stored orientation, which is landscape on the first show, then stores
			// portrait for onHideCustomView to request.
			setRequestedOrientation(this.originalOrientation);
			originalOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

			// Kept so onHideCustomView can report back to the WebView. The decor view is cast to
			// FrameLayout so the player view can be added full size on top of the content.
			this.customViewCallback = callback;

			((FrameLayout) getWindow().getDecorView()).addView(
					this.customView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

			// Applies a fixed system UI visibility value while the player is fullscreen; the saved
			// original replaces it on hide.
			getWindow().getDecorView().setSystemUiVisibility(3846);

		}

	}

	@Override
	public void onStart() {
		super.onStart();
	}

	private void loadInterstitialAd() {

		// Requests one interstitial. Each outcome updates interstitialAd and interstitialState,
		// and a dismissal or failed show calls this method again to prepare the next ad.
		InterstitialAd.load(this,
				"ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
				new AdRequest.Builder().build(),
				new InterstitialAdLoadCallback() {
					@Override
					public void onAdFailedToLoad(LoadAdError loadAdError) {
						// A failed load leaves no ad, so back presses go straight home. If a back
						// press was still waiting on the flag, the screen leaves here too.
						interstitialAd = null;
						interstitialState = "";
						if (returnHomeFlag == 1) {
							homeIntent.setClass(getApplicationContext(),
									HomeActivity.class);
							startActivity(homeIntent);
							finish();
						}
					}

					@Override
					public void onAdLoaded(InterstitialAd ad) {
						// The ad is stored and marked ready before its content callback is
						// attached; onBackPressed only reads interstitialState.
						interstitialAd = ad;
						interstitialState = "true";

						interstitialAd
								.setFullScreenContentCallback(new FullScreenContentCallback() {
									@Override
									public void onAdDismissedFullScreenContent() {
										// Called when fullscreen content is
										// dismissed.
										Log.d("TAG", "The ad was dismissed.");
										// The next ad is requested before leaving, so later visits
										// to the flow have one loading. The flag is reset before
										// navigating so a later dismissal cannot trigger it again.
										loadInterstitialAd();
										if (returnHomeFlag == 1) {
											returnHomeFlag = 0;
											homeIntent.setClass(
													getApplicationContext(),
													HomeActivity.class);
											startActivity(homeIntent);
											finish();
										}
									}

									@Override
									public void onAdFailedToShowFullScreenContent(
											AdError adError) {
										// Called when fullscreen content fails
										// to show.
										Log.d("TAG", "The ad failed to show.");
										// A failed show is handled like a dismissal: load the next
										// ad, then carry out any pending exit to HomeActivity.
										loadInterstitialAd();
										if (returnHomeFlag == 1) {
											returnHomeFlag = 0;
											homeIntent.setClass(
													getApplicationContext(),
													HomeActivity.class);
											startActivity(homeIntent);
											finish();
										}
									}

									@Override
									public void onAdShowedFullScreenContent() {
										// Called when fullscreen content is
										// shown.
										interstitialAd = null;
										// Once shown, the ad cannot be shown again, so the
										// reference and state are cleared; back presses that
										// follow go home directly until the next ad loads.
										Log.d("TAG", "The ad was shown.");
										interstitialState = "";
									}
								});
					}
				});

	}

	private void showInterstitialAd() {

		// Shows the ad only when one is stored. Otherwise it only logs, and any pending
		// returnHomeFlag is handled by whichever ad callback runs next.
		if (interstitialAd != null) {
			interstitialAd.show(this);
		} else {
			Log.d("TAG", "The interstitial ad wasn't ready yet.");
		}

	}

}

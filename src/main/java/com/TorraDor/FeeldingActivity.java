/*
 * Shows a cricket catching and fielding tutorial: four sections of step-by-step text, a step image
 * beside each step, one more image in a web view with a progress bar, two banner ads and an
 * interstitial ad. onCreate binds every view through initialize, colours the status bar, starts
 * the web view load and a GET request, fills in the step texts, and then calls initializeLogic to
 * start the image loads, card styling and ad loads. The interstitial state lives in
 * interstitialAd, interstitialPendingFlag and returnToHome, which are shared by the ad callbacks,
 * the web view's page-finished hook and onBackPressed. When an ad is ready, a back press shows it
 * first, and the move to HomeActivity waits until that ad is dismissed or fails.
 */
package com.TorraDor;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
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
 * Everything is built once in onCreate. The paths that leave this screen are onBackPressed and
 * three ad callbacks, and each of them starts HomeActivity and then calls finish.
 */
public class FeeldingActivity extends AppCompatActivity {
	
	/**
	 * A java.util.Timer starts its background thread when it is constructed, so one is running
	 * from the moment this activity exists; onDestroy cancels it so that thread ends along with
	 * the screen.
	 */
	private Timer _timer = new Timer();
	
	/**
	 * Used as a flag: 0 until back is pressed while interstitialPendingFlag is "true", then 1. The
	 * load-failure, dismissal and show-failure callbacks check it to decide whether to leave for
	 * HomeActivity, and reset it to 0 when they leave.
	 */
	private double returnToHome = 0;
	/**
	 * Holds "true" from the moment an ad is stored until it is reported shown or a load fails, and
	 * "" otherwise.
	 * It starts as "" rather than null so the equals call in onBackPressed always has a value.
	 */
	private String interstitialPendingFlag = "";
	/**
	 * One Intent is reused for every trip to HomeActivity. Each path calls setClass just before
	 * startActivity, so the Intent always targets HomeActivity when it is used.
	 */
	private Intent homeIntent = new Intent();
	
	/**
	 * Every view field is bound in initialize from R.layout.feelding. After that, most text views
	 * receive step text in onCreate, image views 1 and 3 through 19 receive Glide images, and
	 * linear12 through linear30 get a card background; the remaining fields are only bound.
	 */
	private LinearLayout linear4;
	private ScrollView vscroll1;
	private LinearLayout linear3;
	private TextView textview2;
	private LinearLayout linear2;
	private WebView webview1;
	private AdView adview1;
	private ImageView imageview20;
	private LinearLayout linear30;
	private LinearLayout linear9;
	private LinearLayout linear12;
	private LinearLayout linear13;
	private LinearLayout linear14;
	private LinearLayout linear15;
	private LinearLayout linear6;
	private LinearLayout linear16;
	private LinearLayout linear17;
	private LinearLayout linear18;
	private LinearLayout linear19;
	private LinearLayout linear20;
	private LinearLayout linear7;
	private LinearLayout linear21;
	private LinearLayout linear22;
	private LinearLayout linear23;
	private LinearLayout linear24;
	private AdView adview2;
	private LinearLayout linear25;
	private LinearLayout linear8;
	private LinearLayout linear26;
	private LinearLayout linear27;
	private LinearLayout linear28;
	private LinearLayout linear29;
	private TextView textview7;
	private LinearLayout linear5;
	private LinearLayout linear36;
	private TextView textview3;
	private ImageView imageview1;
	private TextView textview9;
	private ImageView imageview3;
	private TextView textview10;
	private ImageView imageview4;
	private TextView textview11;
	private ImageView imageview5;
	private TextView textview13;
	private LinearLayout linear33;
	private TextView textview4;
	private ImageView imageview6;
	private TextView textview14;
	private ImageView imageview7;
	private TextView textview15;
	private ImageView imageview8;
	private TextView textview16;
	private ImageView imageview9;
	private TextView textview17;
	private ImageView imageview10;
	private TextView textview18;
	private LinearLayout linear34;
	private TextView textview5;
	private ImageView imageview11;
	private TextView textview19;
	private ImageView imageview12;
	private TextView textview20;
	private ImageView imageview13;
	private TextView textview21;
	private ImageView imageview14;
	private TextView textview22;
	private ImageView imageview15;
	private TextView textview23;
	private LinearLayout linear35;
	private TextView textview6;
	private ImageView imageview16;
	private TextView textview24;
	private ImageView imageview17;
	private TextView textview25;
	private ImageView imageview18;
	private TextView textview26;
	private ImageView imageview19;
	private TextView textview27;
	/**
	 * Shown in onPageStarted and hidden in onPageFinished, so it is visible only while the web
	 * view is loading.
	 */
	private ProgressBar progressbar1;
	
	/**
	 * Set in onAdLoaded and set back to null in onAdShowedFullScreenContent and onAdFailedToLoad.
	 * showInterstitialAd checks it for null, so a show is only attempted while an ad is stored
	 * here.
	 */
	private InterstitialAd interstitialAd;
	/**
	 * Created in initialize with this activity as its argument, and used once, in onCreate.
	 */
	private WebRequest req;
	/**
	 * Assigned in initialize. onCreate passes it to sendRequest, so initialize must run first or a
	 * null callback would be handed over.
	 */
	private WebRequest.RequestCallback _req_request_listener;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.feelding);
		initialize(_savedInstanceState);
		
		Window window = getWindow();
		// FLAG_TRANSLUCENT_STATUS must be cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS added for
		// setStatusBarColor to take effect. parseColor reads the six-digit hex string as a fully
		// opaque colour.
		window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		window.setStatusBarColor(Color.parseColor("#2E7D32"));
		 
		// The web view loads a single image directly, the same image that initializeLogic puts
		// into imageview7. The client installed in initialize shows the progress bar when this
		// load starts, and when it finishes it hides the bar and tries to show the interstitial.
		webview1.loadUrl("https://1.bp.blogspot.com/-Zk8JeWjIFYA/Xs48HreaV6I/AAAAAAAABJQ/thycHauzAu465TQoQ4gpcXkTxEcMyoItQCK4BGAsYHg/aid4990497-v4-728px-Catch-a-Cricket-Ball-Step-6.jpg");
		// This requests the same image that imageview19 gets from Glide. The response body is not
		// used anywhere in this activity, and the label string in the third argument is handed to
		// WebRequest unchanged.
		req.sendRequest("GET", "https://1.bp.blogspot.com/-NokYe54X5j8/Xs48DbNkMpI/AAAAAAAABIg/KTxQf8SLbokEBtLwGfJ6_xOlj2e1rC7LQCK4BGAsYHg/aid4990497-v4-728px-Catch-a-Cricket-Ball-Step-18.jpg", "loading images", _req_request_listener);
		// This is the intro paragraph for the whole tutorial; the "\n" splits it into two
		// paragraphs inside a single TextView.
		textview7.setText("Catching is a basic fielding skill and is one of the most important aspects of cricket. In a match, you’ll need to field overhead, chest-level, and ground balls, so work on mastering a range of catching grips and fielding techniques.\nAdditionally, catching a cricket ball demands excellent hand-eye coordination, so do practice drills regularly to improve your abilities.");
		textview9.setText("(1). Keep your starting position low and balanced.\u00a0Stand with your feet just wider than shoulder-distance apart and your knees bent. Keep your weight on the balls of your feet, and distribute your weight evenly on each foot.\nBe prepared to spring in any direction to reach a batted ball.\n\n• Starting with a good stance will ensure you’re set to react to the ball.\n\n• Remember to keep your eyes on the ball at all times.");
		textview10.setText("(2). Hold your hands so your palms face up and your pinkies touch.\u00a0The orthodox cup is the basic catching grip used to catch balls at or below chest height. Position your hands so they make a broad cup or bucket shape with your pinky fingers touching. Your palms should face up and out, and your fingers and thumbs should be extended.\n\n• Use your hands to create the largest possible surface area to catch the ball.\n\n• Keep your hands relaxed and soft, as the ball is more likely to bounce off of stiff hands.");
		textview11.setText("(3). Bring your hands toward your body as you catch the ball.\u00a0Cup your hands as the ball approaches and hold them out to meet the ball. Try to keep your hands relatively close to your body as you catch the ball instead of fully extending your arms. As the ball makes contact with your hands, draw your hands toward your torso to absorb the impact and control the ball.\n\n• Keeping your hands relatively close to your body will help you avoid dropping the ball. Additionally, you’re more likely to suffer an injury if you try to catch a high-speed ball with outstretched arms.");
		textview13.setText("(4). Modify your grip slightly for side catches.\u00a0To catch a ball speeding toward your side, hold your hands in the orthodox grip and line them up on the side where the ball’s approaching. Bend your torso toward the ball and position your hands sideways, so one thumb points up and the other points down.\n\n• For example, if a ball is heading toward your right side, bring your left arm across your chest, and cup your hands on your right side so they line up with the ball.\n\n• Your fingers should be spread out and point toward your right side, your thumbs should point up and down, and your palms should face up and out so they’re ready to receive the ball.\n\n• As you catch the ball from the side, remember to bring your hands into your torso to absorb the impact and maintain control.");
		// The second section, on high catches, starts its numbering again at (1).
		textview14.setText("(1). Hold your hands together with your palms face away from you body.\u00a0To make a reverse cup, interlock your thumbs and index fingers so your hands form a web. As a high ball approaches, raise your hands and position them in a reverse cup. Try to catch the ball as close to eye level as possible.\n\n• Remember to keep your hands relaxed when they’re cupped. The ball will bounce off if they’re stiff.\n\n• A reverse cup is the best way to make a high catch, but there will be some instances where you’ll have to use an orthodox cup. For example, if you have to make a high catch on the run, you might not have time to get set in the reverse cup position.");
		textview15.setText("(2). Align yourself with the approaching ball and stand with your knees bent.\u00a0Keep your eyes on the approaching ball, call out your name or say “I got it,” and align yourself under ball. Make the reverse cup, and stand with your knees slightly bent to absorb the impact of the ball.\n\n• Calling out as you approach the ball helps avoid confusion on the field. You wouldn’t want to bump into another fielder and drop the ball.");
		textview16.setText("(3). Draw your hands toward a shoulder as you catch the ball.\u00a0Try to catch the ball around eye level, then bring your hands toward your torso on your left or right side. It’s important to direct the ball toward your body over a shoulder instead of into your face. If your face is in the path of the speeding ball, you might end up with a broken nose or other facial injury.\n\n• The ball’s momentum might take it toward either your right or left side but, if possible, draw it in on your dominant side. That way, you’ll be set to make a throw with your dominant hand.\n\n• Be sure to draw the ball and your hands into your body in order to maintain control. Don't stretch your arms out, drop your hands, or bend over as you catch.");
		textview17.setText("(4). Use the orthodox grip if you’re on the run to catch a high ball.\u00a0You can use the standard catching technique to catch high balls, especially when you don’t have time to set up a reverse cup. Run toward the ball, position yourself under it, and align your hands with it. Position your hands in an orthodox cup with your pinkies touching, and do your best to catch the ball at or around eye level.\n\n• The lower you catch the ball, the more likely you are to drop it.\n\n• As you catch the ball, remember to watch it all the way in, and draw it toward your body to maintain control.");
		textview18.setText("(5). Deliver an overarm throw after catching the ball.\u00a0After making a high catch, turn your body so you stand sideways toward the target. Point your non-dominant shoulder and leg in the direction you're throwing, and shift your weight to your back foot. Pull your throwing arm back behind your head, then swing it forward as you shift your weight to your front foot.");
		// The third section, on ground balls, runs from step (1) to step (5).
		textview19.setText("(1). Approach a ground ball with speed instead of waiting for it.\u00a0Attack the ball by running toward it instead of just standing still. Remember to watch the approaching ball closely from the moment the batter strikes it.\n\n• Attacking the ball keeps pressure on the offensive team. If you wait on the ball, the play will take too long, and you'll give the other team more time to score.");
		textview20.setText("(2). Turn your body so your non-dominant side leads toward the ball.\u00a0Bend your knees and turn your body slightly as you and the ball draw nearer to each other. Your non-dominant side needs to lead toward the ball to set you up for a strong throw after you field the ball.\n\n• Fielding a speeding ground ball occurs in a split second, so your movements need to be fluid and continuous.");
		textview21.setText("(3). Drop your non-dominant knee down into the long barrier position.\u00a0As the ball speeds toward you, lower your lead, non-dominant knee to the ground. Your other foot should be flat on the ground with your toes pointed toward your dominant side. Align your non-dominant knee with the heel of your other foot in order to create a long barrier.\n\n• If you’re right-handed, your right foot should be flat on the ground, your right knee should be bent at a 90-degree angle, and your right knee and right toes should be aligned toward your right side.\n\n• Your left knee should be on the ground aligned with your right heel, so your right foot and lower left leg form a long barrier perpendicular to the ball.\n\n• The long barrier is the basic technique used to field ground balls.");
		textview22.setText("(4). Scoop the ball with an orthodox cup.\u00a0Your torso should be turned slightly toward your dominant side so your non-dominant shoulder leads toward the ball. Cross your hands in front of your body so they’re aligned with the approaching ball, and cup them with the pinkies touching. Watch the ball closely, then scoop it up and draw it toward your torso.\n\n• Remember that fielding a ground ball involves quick, fluid maneuvers. You’ll run to the ball, drop into a long barrier, and catch the ball in just 1 or 2 seconds.\n\n• In case you don’t cleanly catch the ground ball, you’ll still be able to stop it by having your legs in the long barrier position.");
		textview23.setText("(5). Get set to deliver an overhand throw as you stand.\u00a0Spring up and shift your weight to your back foot as you scoop the ball. Transfer the ball to your dominant hand, then draw back your dominant hand and prepare to throw. Position your non-throwing hand and front foot toward the target to direct your throw. Then transfer your weight from your back foot to your front foot to power your throw.");
		// The fourth section, on practice drills, has four steps. The last string ends with two
		// newlines, which leave blank space under the final step.
		textview24.setText("(1). Toss and catch a ball with a partner using one hand.\u00a0Stand at least 10 feet (3.0\u00a0m) apart and toss the ball to each other underhanded. Start by throwing and catching the ball 10 times with your right hand only. Then throw and catch the ball 10 times using only your left hand.");
		textview25.setText("(2). Throw 2 balls back and forth to sharpen your hand-eye coordination.\u00a0Increase the difficulty of your one-handed drills by throwing a ball between your right hands and another between your left hands. The drill should be a bit like juggling, so throw the balls at a quick pace. Start by throwing a ball with your right hand as your partner throws the other with their left hand.\n\n• Then catch the ball with your left hand as they catch the one you threw with their right hand. Simultaneously, throw the ball in your left hand as they throw the ball in their right hand.\n\n• Throw each ball back and forth 10 times to complete 1 set.");
		textview26.setText("(3). Practice catching with 2-handed grips.\u00a0Take turns throwing the ball to each other at various heights to practice high, chest-level, and low catches. Make your catches with orthodox and reverse cups, and practice sliding into barrier positions to field low balls.\n\n• Do 10 catches each at high, chest, and ground levels to complete 1 drill.");
		textview27.setText("(4). Work on your fielding form if you’re practicing without a partner.\u00a0If you don’t have a partner to toss the ball to you, work on mastering your fielding techniques. For instance, practice dropping into a barrier and quickly transitioning to a throwing position.\n\n• You can also try throwing the ball up high in the air, then set up a reverse cup catch or make a running orthodox catch.\n\n");
		// initializeLogic runs after the texts are set and all views are bound, because it styles
		// containers and loads images into those same views.
		initializeLogic();
	}
	
	/**
	 * This must run after setContentView, because findViewById searches the content view set there
	 * and would return null before it. The method binds each field, configures the web view,
	 * creates req, installs the web view client and builds the request callback.
	 */
	private void initialize(Bundle _savedInstanceState) {
		linear4 = findViewById(R.id.linear4);
		vscroll1 = findViewById(R.id.vscroll1);
		linear3 = findViewById(R.id.linear3);
		textview2 = findViewById(R.id.textview2);
		linear2 = findViewById(R.id.linear2);
		webview1 = findViewById(R.id.webview1);
		// JavaScript and zoom support are set right after binding, so they already apply to the
		// first loadUrl in onCreate.
		webview1.getSettings().setJavaScriptEnabled(true);
		webview1.getSettings().setSupportZoom(true);
		adview1 = findViewById(R.id.adview1);
		imageview20 = findViewById(R.id.imageview20);
		linear30 = findViewById(R.id.linear30);
		linear9 = findViewById(R.id.linear9);
		linear12 = findViewById(R.id.linear12);
		linear13 = findViewById(R.id.linear13);
		linear14 = findViewById(R.id.linear14);
		linear15 = findViewById(R.id.linear15);
		linear6 = findViewById(R.id.linear6);
		linear16 = findViewById(R.id.linear16);
		linear17 = findViewById(R.id.linear17);
		linear18 = findViewById(R.id.linear18);
		linear19 = findViewById(R.id.linear19);
		linear20 = findViewById(R.id.linear20);
		linear7 = findViewById(R.id.linear7);
		linear21 = findViewById(R.id.linear21);
		linear22 = findViewById(R.id.linear22);
		linear23 = findViewById(R.id.linear23);
		linear24 = findViewById(R.id.linear24);
		adview2 = findViewById(R.id.adview2);
		linear25 = findViewById(R.id.linear25);
		linear8 = findViewById(R.id.linear8);
		linear26 = findViewById(R.id.linear26);
		linear27 = findViewById(R.id.linear27);
		linear28 = findViewById(R.id.linear28);
		linear29 = findViewById(R.id.linear29);
		textview7 = findViewById(R.id.textview7);
		linear5 = findViewById(R.id.linear5);
		linear36 = findViewById(R.id.linear36);
		textview3 = findViewById(R.id.textview3);
		imageview1 = findViewById(R.id.imageview1);
		textview9 = findViewById(R.id.textview9);
		imageview3 = findViewById(R.id.imageview3);
		textview10 = findViewById(R.id.textview10);
		imageview4 = findViewById(R.id.imageview4);
		textview11 = findViewById(R.id.textview11);
		imageview5 = findViewById(R.id.imageview5);
		textview13 = findViewById(R.id.textview13);
		linear33 = findViewById(R.id.linear33);
		textview4 = findViewById(R.id.textview4);
		imageview6 = findViewById(R.id.imageview6);
		textview14 = findViewById(R.id.textview14);
		imageview7 = findViewById(R.id.imageview7);
		textview15 = findViewById(R.id.textview15);
		imageview8 = findViewById(R.id.imageview8);
		textview16 = findViewById(R.id.textview16);
		imageview9 = findViewById(R.id.imageview9);
		textview17 = findViewById(R.id.textview17);
		imageview10 = findViewById(R.id.imageview10);
		textview18 = findViewById(R.id.textview18);
		linear34 = findViewById(R.id.linear34);
		textview5 = findViewById(R.id.textview5);
		imageview11 = findViewById(R.id.imageview11);
		textview19 = findViewById(R.id.textview19);
		imageview12 = findViewById(R.id.imageview12);
		textview20 = findViewById(R.id.textview20);
		imageview13 = findViewById(R.id.imageview13);
		textview21 = findViewById(R.id.textview21);
		imageview14 = findViewById(R.id.imageview14);
		textview22 = findViewById(R.id.textview22);
		imageview15 = findViewById(R.id.imageview15);
		textview23 = findViewById(R.id.textview23);
		linear35 = findViewById(R.id.linear35);
		textview6 = findViewById(R.id.textview6);
		imageview16 = findViewById(R.id.imageview16);
		textview24 = findViewById(R.id.textview24);
		imageview17 = findViewById(R.id.imageview17);
		textview25 = findViewById(R.id.textview25);
		imageview18 = findViewById(R.id.imageview18);
		textview26 = findViewById(R.id.textview26);
		imageview19 = findViewById(R.id.imageview19);
		textview27 = findViewById(R.id.textview27);
		progressbar1 = findViewById(R.id.progressbar1);
		// The WebRequest is built here with this activity as its argument. onCreate needs it to
		// exist before it calls sendRequest.
		req = new WebRequest(this);
		
		// The client is attached before onCreate calls loadUrl, so the first load's start and
		// finish events reach it.
		webview1.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageFinished(WebView _param1, String _param2) {
				// This hides the bar and then tries the interstitial. Unlike a back press, it does
				// not set returnToHome, so when an ad shown from here is dismissed, the user stays
				// on this screen and a new ad load begins.
				progressbar1.setVisibility(View.GONE);
				showInterstitialAd();
				super.onPageFinished(_param1, _param2);
			}
			
			@Override
			public void onPageStarted(WebView _param1, String _param2, Bitmap _param3) {
				// The bar becomes visible again at the start of every page load, not only the
				// first one.
				progressbar1.setVisibility(View.VISIBLE);
				super.onPageStarted(_param1, _param2, _param3);
			}
		});
		
		// onSuccess is left empty; only a failed request produces a user-facing message.
		_req_request_listener = new WebRequest.RequestCallback() {
			@Override
			public void onSuccess(String _param1, String _param2) {
			}
			
			@Override
			public void onFailure(String _param1, String _param2) {
				// The application context is passed, so the message does not depend on the state
				// of this activity.
				MessageUtil.showMessage(getApplicationContext(), "Please check your internet connection");
			}
		};
	}
	
	/**
	 * Glide is given the application context, so these requests follow the application's lifecycle
	 * rather than this activity's. Each load is asynchronous and fills its image view whenever the
	 * image arrives. After queuing the images, this method styles the cards and starts the banner
	 * and interstitial ad loads.
	 */
	private void initializeLogic() {
		Glide.with(getApplicationContext()).load(Uri.parse("https://1.bp.blogspot.com/-bveGolFq-Lw/Xs48JfiMOlI/AAAAAAAABJk/QLL0F6z_MbUOjD_eqhpDvZMEsj9d0kLzwCK4BGAsYHg/aid4990497-v4-728px-Catch-a-Cricket-Ball-Step-1.jpg")).into(imageview1);
		Glide.with(getApplicationContext()).load(Uri.parse("https://1.bp.blogspot.com/-i8jm_qKrJVE/Xs48JHsbSdI/AAAAAAAABJg/VWELX3fDBVA4E9copYTJPUs1EpOujLYgwCK4BGAsYHg/aid4990497-v4-728px-Catch-a-Cricket-Ball-Step-2.jpg")).into(imageview3);
		Glide.with(getApplicationContext()).load(Uri.parse("https://1.bp.blogspot.com/-venqowpi1Ro/Xs48IsIpArI/AAAAAAAABJc/Owm0_xL9k94HOQ01v43cfSOXmv958djTwCK4BGAsYHg/aid4990497-v4-728px-Catch-a-Cricket-Ball-Step-3.jpg")).into(imageview4);
		Glide.with(getApplicationContext()).load(Uri.parse("https://1.bp.blogspot.com/-yOKybAl7CXI/Xs48IY6mIMI/AAAAAAAABJY/LC2BGb1R0jA8j3hQtVwFiMLizdkngxDgwCK4BGAsYHg/aid4990497-v4-728px-Catch-a-Cricket-Ball-Step-4.jpg")).into(imageview5);
		Glide.with(getApplicationContext()).load(Uri.parse("https://1.bp.blogspot.com/-kYxkshvtpU4/Xs48HyJ8BaI/AAAAAAAABJU/djwYEYiHuMsvyWErHd--_2WrMNEEhPJrwCK4BGAsYHg/aid4990497-v4-728px-Catch-a-Cricket-Ball-Step-5.jpg")).into(imageview6);
		Glide.with(getApplicationContext()).load(Uri.parse("https://1.bp.blogspot.com/-Zk8JeWjIFYA/Xs48HreaV6I/AAAAAAAABJQ/thycHauzAu465TQoQ4gpcXkTxEcMyoItQCK4BGAsYHg/aid4990497-v4-728px-Catch-a-Cricket-Ball-Step-6.jpg")).into(imageview7);
		Glide.with(getApplicationContext()).load(Uri.parse("https://1.bp.blogspot.com/-SDxXfzJT86M/Xs48HTAnf0I/AAAAAAAABJM/p0xIxLEYmnQhox1mnAGVg8Uqnz-IKuPIQCK4BGAsYHg/aid4990497-v4-728px-Catch-a-Cricket-Ball-Step-7.jpg")).into(imageview8);
		Glide.with(getApplicationContext()).load(Uri.parse("https://1.bp.blogspot.com/-_HpNA2S5h9M/Xs48HHE7DqI/AAAAAAAABJI/bql4imPL5h4hevknsiRVin595mCxlvLYACK4BGAsYHg/aid4990497-v4-728px-Catch-a-Cricket-Ball-Step-8.jpg")).into(imageview9);
		Glide.with(getApplicationContext()).load(Uri.parse("https://1.bp.blogspot.com/-zPF7hJfwLfY/Xs48GjAdtoI/AAAAAAAABJE/XT-k5XwRiBoaFBLudB38-B7agrt87XoawCK4BGAsYHg/aid4990497-v4-728px-Catch-a-Cricket-Ball-Step-9.jpg")).into(imageview10);
		Glide.with(getApplicationContext()).load(Uri.parse("https://1.bp.blogspot.com/-oXnGzMVYBL8/Xs48Gam7A5I/AAAAAAAABJA/-LJ8DARtJHwd27vEttcQMoAFjGnXQ_G2wCK4BGAsYHg/aid4990497-v4-728px-Catch-a-Cricket-Ball-Step-10.jpg")).into(imageview11);
		Glide.with(getApplicationContext()).load(Uri.parse("https://1.bp.blogspot.com/-qQUwPCVX6Qc/Xs48FjDUW9I/AAAAAAAABI8/WFDMKjDqAfIisQTByBpXK351OxhKDun-ACK4BGAsYHg/aid4990497-v4-728px-Catch-a-Cricket-Ball-Step-11.jpg")).into(imageview12);
		Glide.with(getApplicationContext()).load(Uri.parse("https://1.bp.blogspot.com/-OsWsXw3OaoY/Xs48FRvFD9I/AAAAAAAABI4/hDQ6WCRRld8iA9-HcTP_lpSe3D9M__-kACK4BGAsYHg/aid4990497-v4-728px-Catch-a-Cricket-Ball-Step-12.jpg")).into(imageview13);
		Glide.with(getApplicationContext()).load(Uri.parse("https://1.bp.blogspot.com/-NqPr82cAOPI/Xs48E3-JRpI/AAAAAAAABI0/Fm8etdctD7Es41jc4XrSm96x_8gpp3EEACK4BGAsYHg/aid4990497-v4-728px-Catch-a-Cricket-Ball-Step-13.jpg")).into(imageview14);
		Glide.with(getApplicationContext()).load(Uri.parse("https://1.bp.blogspot.com/-2owKOAtPNRE/Xs48Ehsx7sI/AAAAAAAABIw/Oj6yHM0E0K8MBINniZ1L4ZiG5DEJEd3iQCK4BGAsYHg/aid4990497-v4-728px-Catch-a-Cricket-Ball-Step-14.jpg")).into(imageview15);
		Glide.with(getApplicationContext()).load(Uri.parse("https://1.bp.blogspot.com/-vT_I_dd3-x8/Xs48EXNwdTI/AAAAAAAABIs/jmoPUFS_9egL_dXFhounECwSPeNJpS9ygCK4BGAsYHg/aid4990497-v4-728px-Catch-a-Cricket-Ball-Step-15.jpg")).into(imageview16);
		Glide.with(getApplicationContext()).load(Uri.parse("https://1.bp.blogspot.com/-a0yZWsCJgBE/Xs48D4lEBLI/AAAAAAAABIo/HQZeb47seMMXEi0_FCdS2Dd7wF6tvdc2ACK4BGAsYHg/aid4990497-v4-728px-Catch-a-Cricket-Ball-Step-16.jpg")).into(imageview17);
		Glide.with(getApplicationContext()).load(Uri.parse("https://1.bp.blogspot.com/-y6KNHWPsKpk/Xs48DrUovWI/AAAAAAAABIk/ny3n9GuUGgoQU1iMUepFXC5a8Dj7hJ3kgCK4BGAsYHg/aid4990497-v4-728px-Catch-a-Cricket-Ball-Step-17.jpg")).into(imageview18);
		Glide.with(getApplicationContext()).load(Uri.parse("https://1.bp.blogspot.com/-NokYe54X5j8/Xs48DbNkMpI/AAAAAAAABIg/KTxQf8SLbokEBtLwGfJ6_xOlj2e1rC7LQCK4BGAsYHg/aid4990497-v4-728px-Catch-a-Cricket-Ball-Step-18.jpg")).into(imageview19);
		// Every card gets the same style. As traced in _setCardStyle, "#FFFFFF", 40 and 5 give an
		// opaque white background, 40 px rounded corners and 5 px of elevation.
		_setCardStyle("#FFFFFF", 40, 5, linear12);
		_setCardStyle("#FFFFFF", 40, 5, linear13);
		_setCardStyle("#FFFFFF", 40, 5, linear14);
		_setCardStyle("#FFFFFF", 40, 5, linear15);
		_setCardStyle("#FFFFFF", 40, 5, linear16);
		_setCardStyle("#FFFFFF", 40, 5, linear17);
		_setCardStyle("#FFFFFF", 40, 5, linear18);
		_setCardStyle("#FFFFFF", 40, 5, linear19);
		_setCardStyle("#FFFFFF", 40, 5, linear20);
		_setCardStyle("#FFFFFF", 40, 5, linear21);
		_setCardStyle("#FFFFFF", 40, 5, linear22);
		_setCardStyle("#FFFFFF", 40, 5, linear23);
		_setCardStyle("#FFFFFF", 40, 5, linear24);
		_setCardStyle("#FFFFFF", 40, 5, linear25);
		_setCardStyle("#FFFFFF", 40, 5, linear26);
		_setCardStyle("#FFFFFF", 40, 5, linear27);
		_setCardStyle("#FFFFFF", 40, 5, linear28);
		_setCardStyle("#FFFFFF", 40, 5, linear29);
		_setCardStyle("#FFFFFF", 40, 5, linear30);
		// Each banner gets its own default AdRequest and loads independently of the other banner
		// and of the interstitial.
		adview1.loadAd(new AdRequest.Builder().build());
		adview2.loadAd(new AdRequest.Builder().build());
		// This starts the first interstitial load. Later loads come only from the dismissal and
		// show-failure callbacks.
		loadInterstitialAd();
	}
	
	/**
	 * A new GradientDrawable is built on every call, so no two widgets share a background, and the
	 * widget's earlier background is replaced. For example, with ("#FFFFFF", 40, 5, v): parseColor
	 * gives opaque white, (int)40.0 becomes a 40 px corner radius, and elevation becomes 5 px on
	 * API 21 and above. The doubles are cut to whole numbers, so 2.9 would become 2. An invalid
	 * colour string makes parseColor throw outside the try block, and that error reaches the
	 * caller.
	 */
	private void _setCardStyle(final String _color, final double _radius, final double _elevation, final View _widget) {
		GradientDrawable gd = new GradientDrawable();
		gd.setColor(Color.parseColor(_color));
		gd.setCornerRadius((int)_radius);
		_widget.setBackground(gd);
		try{
			//Lollipop
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) _widget.setElevation((int)_elevation);
		}catch(Exception e){
		}
	}
	
	/**
	 * The load is asynchronous and its callbacks run later. Each ad that loads gets its own
	 * full-screen callback in onAdLoaded. Both the dismissal and the show-failure paths call this
	 * method again, so a new ad is requested after every shown ad and after every failed show.
	 */
	private void loadInterstitialAd() {
		// A fresh default AdRequest is built for each load.
		InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
			@Override
			public void onAdFailedToLoad(LoadAdError _loadAdError) {
				// With no ad coming, a back press that is already waiting (returnToHome == 1) is
				// completed here. Otherwise the screen stays, and the next back press goes
				// straight home.
				interstitialAd = null;
				interstitialPendingFlag = "";
				if (returnToHome == 1) {
					homeIntent.setClass(getApplicationContext(), HomeActivity.class);
					startActivity(homeIntent);
					finish();
				}
			}
			
			@Override
			public void onAdLoaded(InterstitialAd _interstitialAd) {
				// Storing the ad and setting the flag to "true" makes the next back press show
				// this ad instead of leaving at once.
				interstitialAd = _interstitialAd;
				interstitialPendingFlag = "true";
				// The callback is attached in the same callback that stores the ad, so no show can
				// run before it is in place.
				interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
					@Override
					public void onAdDismissedFullScreenContent() {
						Log.d("TAG", "The ad was dismissed.");
						// The reload starts first, so a later page finish or back press can find a
						// new ad. For example, a back press with an ad ready sets returnToHome to
						// 1 and shows the ad; onAdShowedFullScreenContent clears the ad and the
						// flag; dismissal then starts the reload, sees 1, resets it to 0, goes
						// home and finishes.
						loadInterstitialAd();
						if (returnToHome == 1) {
							returnToHome = 0;
							homeIntent.setClass(getApplicationContext(), HomeActivity.class);
							startActivity(homeIntent);
							finish();
						}
					}
					
					@Override
					public void onAdFailedToShowFullScreenContent(AdError adError) {
						Log.d("TAG", "The ad failed to show.");
						// Reloads, and completes a waiting back press. The flag and the old
						// reference stay as they were until the reload's callbacks change them.
						loadInterstitialAd();
						if (returnToHome == 1) {
							returnToHome = 0;
							homeIntent.setClass(getApplicationContext(), HomeActivity.class);
							startActivity(homeIntent);
							finish();
						}
					}
					
					@Override
					public void onAdShowedFullScreenContent() {
						// A shown interstitial cannot be shown again, so the reference is dropped.
						// With the flag back to "", a back press made before the reload completes
						// goes straight home.
						interstitialAd = null;
						Log.d("TAG", "The ad was shown.");
						interstitialPendingFlag = "";
					}
				});
			}
		});
	}
	
	/**
	 * This is called from onPageFinished and from onBackPressed. It shows the stored ad when there
	 * is one, and otherwise only writes a log line, leaving the caller's state as it was.
	 */
	private void showInterstitialAd() {
		if (interstitialAd != null) {
			interstitialAd.show(this);
		} else {
			Log.d("TAG", "The interstitial ad wasn't ready yet.");
		}
	}
	
	@Override
	protected void onDestroy() {
		// The timer is cancelled before super.onDestroy, so its thread ends when this screen is
		// torn down.
		_timer.cancel();
		super.onDestroy();
	}

	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	@Override
	public void onBackPressed() {
		// With an ad loaded, show it first; going home happens when it is dismissed
		if (interstitialPendingFlag.equals("true")) {
			returnToHome = 1;
			showInterstitialAd();
		}
		else {
			// When no ad is pending, HomeActivity is started and this activity finishes, so it is
			// not left underneath on the back stack.
			homeIntent.setClass(getApplicationContext(), HomeActivity.class);
			startActivity(homeIntent);
			finish();
		}
	}
	
	@Override
	public void onStart() {
		super.onStart();
	}
}

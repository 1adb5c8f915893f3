/*
 * Shows a fixed page of cricket rules with a banner ad, keeps an interstitial ad loaded in the
 * background, and sends the back button to the home screen. onCreate inflates the layout, then
 * findViews stores the needed views in fields, and only after that does setupContent colour the
 * status bar, fill in the rules text, request the banner and start the interstitial load cycle.
 * The interstitialAd field is shared by the load callback and the full-screen callbacks. It is set
 * when an ad loads and cleared when loading fails or the ad is shown, and a new load starts after
 * the ad is dismissed or fails to show.
 */
package com.TorraDor;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class RulesActivity extends AppCompatActivity {
	
	{
		new Timer();
	}
	
	/**
	 * Created once and reused by onBackPressed, which overwrites its target class each time before
	 * starting it.
	 */
	private Intent intent = new Intent();
	
	/**
	 * Banner view found in findViews and used by setupContent, so it is null until findViews has
	 * run.
	 */
	private AdView adView;
	private TextView rulesText;
	/**
	 * Holds the latest loaded interstitial, or null when none is ready. Callers must test for null
	 * before showing it.
	 */
	private InterstitialAd interstitialAd;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		// Must come before findViews: findViewById searches the inflated layout, so calling it
		// earlier would return null views.
		setContentView(R.layout.rules);
		// Runs before setupContent because setupContent dereferences rulesText and adView.
		// Swapping the two calls would throw a NullPointerException.
		findViews(_savedInstanceState);
		setupContent();
	}
	
	/**
	 * Only adView and rulesText are stored in fields. The other lookups stay local to this method
	 * and are gone when it returns.
	 */
	private void findViews(Bundle savedInstanceState) {
		ImageView imageview1 = (ImageView) findViewById(R.id.imageview1);
		TextView textview2 = (TextView) findViewById(R.id.textview2);
		ScrollView vscroll1 = (ScrollView) findViewById(R.id.vscroll1);
		LinearLayout linear4 = (LinearLayout) findViewById(R.id.linear4);
		// No cast is needed because findViewById is generic and infers the AdView type from the
		// assignment target.
		adView = findViewById(R.id.adview2);
		rulesText = findViewById(R.id.textview3);
	}
	
	private void setupContent() {
		// Clearing the translucent flag and adding the system-bar-backgrounds flag are both
		// required for setStatusBarColor to take effect. Without them the window keeps its default
		// status bar.
		Window window = getWindow();
		window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		// parseColor reads a #RRGGBB string into an opaque ARGB int. A malformed string would
		// throw IllegalArgumentException at runtime.
		window.setStatusBarColor(Color.parseColor("#EF5350"));
		rulesText.setText("Cricket Rules\n\n"+"\n"+"Cricket is a game played between two teams made up of eleven players each. There is also a reserve player called a “twelfth man” who is used should a player be injured during play.\n\n"+"The twelfth man is not allowed to bowl, bat, wicket keep or captain the team. His sole duty is to act as a substitute fielder.\n\n"+"The original player is free to return to the game as soon as they have recovered from their injury.\n\n"+"To apply the law and make sure the cricket rules are upheld throughout the game there are two umpires in place during games. Umpires are responsible for making decisions and notifying the scorers of these decisions.\n\n"+"Two umpires are in place on the playing field while there is also a third umpire off the field who is in charge of video decisions.\n\n"+"This is where the call is too close for the on field umpires and they refer it to the third umpire who reviews slow motion video replays to make a decision.\n\n"+"•Game Structure\n\n"+"\n\n"+"Fielding positions in cricket for a right-handed batsman\n\n"+"Test cricket is a game that spans over two innings. This means that one team needs to bowl the other team out twice and score more runs then them to win the match. Another key difference between test cricket and other forms of cricket is the length of the innings. In test cricket there is no limit to the innings length. Whereas in one day cricket & Twenty20 cricket there are a certain amount of overs per innings. The only limits in test cricket is a 5 day length. Before the game begins an official will toss a coin. The captain who guesses the correct side of the coin will then choose if they want to bat or field first. One team will then bat while the other will bowl & field. The aim of the batting team is to score runs while the aim of the fielding team is to bowl ten people out and close the batting teams’ innings. Although there are eleven people in each team only ten people need to be bowled out as you cannot have one person batting alone. Batting is done in pairs.\n\n"+"Once the first team has been bowled out the second team would then go into bat. Once the second team is then bowled out it would normally return to the first team batting again. However there is an exception to this in the cricket rules, it is called the follow-on. The follow-on is when the first team makes at least 200 runs more than the second team made (in a 5 day test match). This then gives the first team the option to make the second team bat again. This is particularly useful if the game is progressing slowly or affected by bad weather and there might not be enough time for both teams to play a full innings. Should this be the case the batting team’s captain also has the right to forfeit their innings at any time. This is called a declaration. Some may wonder why a captain would forfeit the opportunity for his team to bat. However if the game is coming close to a close and it looks like they will not be able to bowl the other team out again this could be an option. If one team is not bowled out twice and a winner determined in the five days of play the game is declared a draw. Therefore it may be worth declaring an innings to creat the possibility of a win rather than a draw.\n\n"+"•Ways to score runs\n\n"+"The aim of the batsmen is to score runs. One of the main cricket rules is that for batsmen to score runs they must run to each other’s end of the pitch (from one end to the other). In doing this one run is scored. Cricket rules state they may run multiple runs per shot. As well as running they can also score runs by hitting boundaries. A boundary scores the batsmen either 4 or 6 runs. A four is scored by hitting the ball past the boundary after hitting the ground while a six is scored by hitting the ball past the boundary on the full (before it hits the ground). Cricket rules also state that once a 4 or 6 has been scored any runs physically ran by the batsman are null & void. They will only obtain the 4 or 6 runs.\n\n"+"Other ways runs can be scored according to the cricket rules include no balls, wide balls, byes & leg byes. Cricket rules state that all runs scored by these methods are awarded to the batting team but not the individual batters.\n\n"+"A “No Ball” can be declared for many reasons: If the bowler bowls the ball from the wrong place, the ball is declared dangerous (often happens when bowled at the batsmen’s body on the full), bounces more than twice or rolls before reaching the batsman or if fielders are standing in illegal positions. The batsman can hit a no ball and score runs off it but cannot be out from a no ball except if they are ran out, hit the ball twice, handle the ball or obstruct the field. The batsman gains any runs scored off the no ball for his shot while the team also gains one run for the no ball itself.\n\n"+"A “Wide Ball” will be declared if the umpire thinks the batsman did not have a reasonable opportunity to score off the delivery. However if the delivery is bowled over the batsmen’s head it will not be declared a wide but a no ball. Umpires are much stricter on wide deliveries in the shorter format of the game while being much more relaxed in test cricket. A wide delivery will add one run to the batting team and any runs scored by the batsman. The batsman is not able to get out off a wide delivery except if they are stumped, run out, handle the ball, hit their wicket or obstruct the field.\n\n"+"A “Bye” is where a ball that isn’t a no ball or wide passes the striking batsman and runs are scored without the batsman hitting the ball.\n\n"+"A “Leg Bye” is where runs are scored by hitting the batsman, but not the bat and the ball is not a no ball or wide. However no runs can be scored if the striking batsman didn’t attempt to play a shot or if he was avoiding the ball.\n\n"+"•Ways Batsmen can be given out according to cricket rules\n\n"+"There are a number of different ways a batsman can be given out in the game of cricket. When a bowler gets a batsman out it is said that the bowler gets a “wicket”. Following are the different ways a batsman can be given out according to the rules of cricket:\n\n"+"Bowled\u00a0– Cricket rules state that if the ball is bowled and hits the striking batsman’s wickets the batsman is given out (as long as at least one bail is removed by the ball). It does not matter whether the ball has touched the batsman’s bat, gloves, body or any other part of the batsman. However the ball is not allowed to have touched another player or umpire before hitting the wickets.\n\n"+"Caught\u00a0– Cricket rules state that if a batsman hits the ball or touches the ball at all with his bat or hand/glove holding the bat then the batsman can be caught out. This is done by the fielders, wicket keeper or bowler catching the ball on the full (before it bounces). If this is done then cricket rules state the batsman is out.\n\n"+"Leg Before Wicket (LBW)\u00a0– If the ball is bowled and it hits the batsman first without the bat hitting it then an LBW decision is possible. However for the umpire to give this out he must first look at some of the factors stated in the cricket rules. The first thing the umpire need to decide is would the ball have hit the wickets if the batsman was not there. If his answer to this is yes and the ball was not pitched on the leg side of the wicket he can safely give the batsman out. However if the ball hits the batsman outside the line of off stump while he was attempting to play a stroke then he is not out.\n\n"+"Stumped\u00a0– A batsman can be given out according to cricket rules when the wicketkeeper puts down his wicket while he is out of his crease and not attempting a run (if he is attempting a run it would be a runout).\n\n"+"Run Out –\u00a0Cricket rules state that a batsman is out if no part of his bat or body is grounded behind the popping crease while the ball is in play and the wicket is fairly put down by the fielding side.\n\n"+"Hit Wicket\u00a0– Cricket rules specify that if a batsman hits his wicket down with his bat or body after the bowler has entered his delivery stried and the ball is in play then he is out. The striking batsman is also out if he hits his wicket down while setting off for his first run.\n\n"+"Handled The Ball\u00a0– Cricket rules allow the batsman to be given out if he willingly handles the ball with the hand that is not touching the bat without the consent of the opposition.\n\n"+"Timed Out\u00a0– An incoming batsman must be ready to face a ball or be at the non strikers end with his partner within three minutes of the outgoing batsman being dismissed. If this is not done the incoming batsman can be given out.\n\n"+"Hit The Ball Twice\u00a0– Cricket rules state that if a batsman hits a ball twice other than for the purpose of protecting his wicket or with consent from the opposition he is out.\n\n"+"Obstructing The Field\u00a0– A batsman is out if he willingly obstructs the opposition by word or action\n\n"+"There are many other cricket rules. However these are most of the basics and will get you well on your way to playing the game. Many of the more advanced rules & laws can be learned along the way and are not vital to general play.\n\n"+"");
		// Sends a banner request with a default builder that adds no extra parameters. Loading is
		// asynchronous, and the view fills itself when an ad arrives.
		adView.loadAd(new AdRequest.Builder().build());
		// Load the interstitial ad
		loadInterstitialAd();
	}
	
	/**
	 * Starts an asynchronous load, and the result arrives in one of the two callbacks below. The
	 * method is called again from the full-screen callbacks, which forms a cycle: load, loaded,
	 * shown (field cleared), dismissed, then load again. A load failure sets the field to null and
	 * does not retry.
	 */
	private void loadInterstitialAd() {
		// The activity is the context. The string argument is the ad unit identifier the request
		// is made against.
		InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() { 
			@Override
			public void onAdFailedToLoad(LoadAdError loadAdError) { 
				// Clearing the field here means a stale ad from an earlier cycle can never be
				// shown after a failed reload.
				interstitialAd = null;
			} 
			@Override
			public void onAdLoaded(InterstitialAd ad) { 
				interstitialAd = ad;
				// The callback is attached as soon as the ad loads, before any show, so every
				// full-screen event for this ad reaches it.
				interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() { 
					@Override
					public void onAdDismissedFullScreenContent() {
						// Ad dismissed; load a new ad
						Log.d("TAG", "The ad was dismissed."); // Ad code
						// Requests a replacement right after the user closes the ad, so another
						// one can be ready for the next show.
						loadInterstitialAd();
					}
					// The field is cleared as soon as the ad appears, because a loaded
					// interstitial can be shown only once and must not be reused.
					@Override
					public void onAdShowedFullScreenContent() {
						// Ad shown
						interstitialAd = null;
						Log.d("TAG", "The ad was shown."); // Ad code
					}
					@Override
					public void onAdFailedToShowFullScreenContent(AdError adError) { 
						// Ad failed to show; load a new ad
						Log.d("TAG", "The ad failed to show."); // Ad code
						// In this case the field still holds the failed ad, since only
						// onAdShowedFullScreenContent clears it. A successful reload then
						// overwrites it, and a failed reload sets it to null.
						loadInterstitialAd();
					}
				});
			} 
		});
	}
	
	/**
	 * Replaces the default back handling, because super is not called. The user always lands on
	 * HomeActivity, whatever screen opened this one.
	 */
	@Override
	public void onBackPressed() {
		// The application context is enough here because setClass only needs a package name to
		// resolve the target class.
		intent.setClass(getApplicationContext(), HomeActivity.class);
		startActivity(intent);
		// Removes this screen from the back stack. Without it, pressing back on the home screen
		// would return here.
		finish();
	}
	
	/**
	 * Only forwards to the superclass, so results from started activities get the default handling
	 * and nothing more.
	 */
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	/**
	 * Adds no behaviour of its own, so start-up visibility handling is left entirely to the
	 * superclass.
	 */
	@Override
	public void onStart() {
		super.onStart();
	}
}

/*
 * Shows four bowling-style buttons, and each opens its own screen either at once or after a
 * full-screen interstitial ad has closed. onCreate binds the views and listeners, then
 * initializeLogic colours the status bar, loads the banner and begins loading the interstitial.
 * When an ad is ready, a tap only records the destination in choice and shows the ad. The ad's
 * full-screen callbacks then reload a fresh ad, open the recorded screen and reset choice. The
 * fields choice, adLoadedFlag and interstitialAd are the state shared between the click listeners
 * and the ad callbacks.
 */
package com.TorraDor;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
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

public class BowlingActivity extends AppCompatActivity {
	
	private Timer _timer = new Timer();
	
	/**
	 * One Intent is reused for every navigation, and each use sets its target class with setClass
	 * just before startActivity.
	 */
	private Intent intent = new Intent();
	
	private LinearLayout linear10;
	private LinearLayout linear4;
	private LinearLayout linear5;
	private LinearLayout linear11;
	private LinearLayout linear6;
	private LinearLayout linear7;
	private LinearLayout linear12;
	private TextView textview1;
	private Button swingButton;
	private Button button2;
	private TextView textview2;
	private Button button3;
	private Button button4;
	
	private InterstitialAd interstitialAd;
	private AdView adview1;
	
	// Which screen to open once the interstitial is done: 1 swing, 2 Rashid Khan, 3 fast, 4 leg spin;
	// 0 again once it has opened.
	private double choice = 0;
	/**
	 * Only onAdLoaded sets this to "true", and only onAdShowedFullScreenContent sets it back to
	 * empty. The buttons compare it with the literal, so any other value sends them straight to
	 * their screen.
	 */
	private String adLoadedFlag = "";
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.bowling);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		linear10 = findViewById(R.id.linear10);
		linear4 = findViewById(R.id.linear4);
		linear5 = findViewById(R.id.linear5);
		linear11 = findViewById(R.id.linear11);
		linear6 = findViewById(R.id.linear6);
		linear7 = findViewById(R.id.linear7);
		linear12 = findViewById(R.id.linear12);
		textview1 = findViewById(R.id.textview1);
		swingButton = findViewById(R.id.button1);
		button2 = findViewById(R.id.button2);
		textview2 = findViewById(R.id.textview2);
		button3 = findViewById(R.id.button3);
		button4 = findViewById(R.id.button4);
		adview1 = findViewById(R.id.adview1);
		
		new WebRequest(this);
		
		// All four listeners follow one rule: with an ad ready, they store a code in choice and
		// leave navigation to the ad callbacks. Otherwise they open the screen now and call
		// finish, so this activity leaves the back stack.
		swingButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (adLoadedFlag.equals("true")) {
					
					choice = 1;
					showInterstitialAd();
				}
				else {
					intent.setClass(getApplicationContext(), SwingBowActivity.class);
					startActivity(intent);
					finish();
				}
			}
		});
		
		button2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (adLoadedFlag.equals("true")) {
					
					// button2 uses code 3 (fast), not 2. These codes must match the branches in
					// the ad callbacks, or a tap opens the wrong screen.
					choice = 3;
					showInterstitialAd();
				}
				else {
					intent.setClass(getApplicationContext(), FastBowActivity.class);
					startActivity(intent);
					finish();
				}
			}
		});
		
		button3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (adLoadedFlag.equals("true")) {
					
					// button3 uses code 2 for the Rashid Khan screen.
					choice = 2;
					showInterstitialAd();
				}
				else {
					intent.setClass(getApplicationContext(), RashidKhanActivity.class);
					startActivity(intent);
					finish();
				}
			}
		});
		
		button4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (adLoadedFlag.equals("true")) {
					
					choice = 4;
					showInterstitialAd();
				}
				else {
					intent.setClass(getApplicationContext(), LegSpinActivity.class);
					startActivity(intent);
					finish();
				}
			}
		});
		
		new WebRequest.RequestCallback() {
			@Override
			public void onSuccess(String _tag, String _result) {
				
			}
			
			@Override
			public void onFailure(String _tag, String _error) {
				MessageUtil.showMessage(getApplicationContext(), "Please check your internet connection");
			}
		};
	}
	
	private void initializeLogic() {
		// Clearing FLAG_TRANSLUCENT_STATUS and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets the
		// window draw its own status bar, which setStatusBarColor needs before it takes effect.
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		getWindow().setStatusBarColor(Color.parseColor("#FFD54F"));
		adview1.loadAd(new AdRequest.Builder().build());
		// Loading starts here so an ad may be ready by the first tap. Until onAdLoaded runs, taps
		// navigate directly.
		loadInterstitialAd();
	}
	
	/**
	 * The load is asynchronous: the call returns at once and the result arrives through the
	 * callback. It is called again after each dismissal or failed show, so a fresh ad replaces the
	 * one just used.
	 */
	private void loadInterstitialAd() {
      // Load an ad.
      InterstitialAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
      @Override
      public void onAdFailedToLoad(LoadAdError loadAdError) {
      // choice is 0 until a button is tapped through the ad path, and again once its screen has
      // opened, so a failed load opens nothing.
      interstitialAd = null;
      if (choice == 1) {
      	
      	intent.setClass(getApplicationContext(), SwingBowActivity.class);
      	startActivity(intent);
      	finish();
      }
      if (choice == 2) {
      	intent.setClass(getApplicationContext(), RashidKhanActivity.class);
      	startActivity(intent);
      	finish();
      }
      if (choice == 3) {
      	intent.setClass(getApplicationContext(), FastBowActivity.class);
      	startActivity(intent);
      	finish();
      }
      if (choice == 4) {
      	intent.setClass(getApplicationContext(), LegSpinActivity.class);
      	startActivity(intent);
      	finish();
      }
      }

      @Override
      public void onAdLoaded(InterstitialAd ad) {
      // Stores the ad for showInterstitialAd and raises the flag that the buttons read.
      interstitialAd = ad;
      adLoadedFlag = "true";
      // The callback is attached when the ad loads, before any call to show, so no dismiss or
      // failure is missed.
      interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
      @Override
      public void onAdDismissedFullScreenContent() {
      // Called when fullscreen content is dismissed.
      Log.d("TAG", "The ad was dismissed.");
      // A reload is requested first, then the screen for choice opens. For example, with choice 4
      // this opens LegSpinActivity and finishes this activity.
      loadInterstitialAd();
      if (choice == 1) {
      	
      	intent.setClass(getApplicationContext(), SwingBowActivity.class);
      	startActivity(intent);
      	finish();
      }
      if (choice == 2) {
      	intent.setClass(getApplicationContext(), RashidKhanActivity.class);
      	startActivity(intent);
      	finish();
      }
      if (choice == 3) {
      	intent.setClass(getApplicationContext(), FastBowActivity.class);
      	startActivity(intent);
      	finish();
      }
      if (choice == 4) {
      	intent.setClass(getApplicationContext(), LegSpinActivity.class);
      	startActivity(intent);
      	finish();
      }
      // The reset stops a later callback from reopening the same screen.
      choice = 0;
      }

      @Override
      public void onAdFailedToShowFullScreenContent(AdError adError) {
      // Called when fullscreen content failed to show.
      Log.d("TAG", "The ad failed to show.");
      // A failed show still takes the user to the chosen screen, so the tap reaches its
      // destination without the ad.
      loadInterstitialAd();
      if (choice == 1) {
      	
      	intent.setClass(getApplicationContext(), SwingBowActivity.class);
      	startActivity(intent);
      	finish();
      }
      if (choice == 2) {
      	intent.setClass(getApplicationContext(), RashidKhanActivity.class);
      	startActivity(intent);
      	finish();
      }
      if (choice == 3) {
      	intent.setClass(getApplicationContext(), FastBowActivity.class);
      	startActivity(intent);
      	finish();
      }
      if (choice == 4) {
      	intent.setClass(getApplicationContext(), LegSpinActivity.class);
      	startActivity(intent);
      	finish();
      }
      choice = 0;
      }

      @Override
      public void onAdShowedFullScreenContent() {
      // Called when the ad is shown; clear the reference so it is not shown a second time.
      interstitialAd = null;
      Log.d("TAG", "The ad was shown.");
      // With the flag cleared, taps open their screens directly until another ad loads.
      adLoadedFlag = "";
      }
      });
      }
      });
	}
	
	/**
	 * Shows the ad only when one is held; otherwise it just logs.
	 */
	private void showInterstitialAd() {
      if (interstitialAd != null) {
      interstitialAd.show(this);
      } else {
      Log.d("TAG", "The interstitial ad wasn't ready yet.");
      }
	}
	
	@Override
	public void onBackPressed() {
		// Back explicitly starts HomeActivity and finishes, rather than relying on the back stack.
		intent.setClass(getApplicationContext(), HomeActivity.class);
		startActivity(intent);
		finish();
	}
	
	@Override
	protected void onDestroy() {
		// Cancels the timer's thread before the activity is destroyed.
		_timer.cancel();
		super.onDestroy();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	@Override
	public void onStart() {
		super.onStart();
	}
}

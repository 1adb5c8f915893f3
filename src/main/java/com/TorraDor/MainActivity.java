/*
 * Serves as a menu screen. Tapping an icon or row opens HomeActivity or AccountActivity, composes
 * a mail, shares the store link through a chooser, or opens the store page. On creation it starts
 * an interstitial load and a connection check to Google. Back asks for confirmation in a dialog
 * whose buttons close this activity and those below it that share its affinity, dismiss the
 * dialog, or open the store page.
 */
package com.TorraDor;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.Timer;

public class MainActivity extends AppCompatActivity {
	
	private Timer _timer = new Timer();
	
	private LinearLayout contactLayout;
	private LinearLayout shareLayout;
	private ImageView homeIcon;
	private LinearLayout rateLayout;
	private LinearLayout accountLayout;
	
	/**
	 * navIntent is reused for in-app navigation and viewIntent for external ACTION_VIEW links.
	 * Each click sets the class, or the action and data, again, so the values of the latest click
	 * are the ones sent.
	 */
	private Intent navIntent = new Intent();
	private Intent viewIntent = new Intent();
	/**
	 * One builder is kept for the activity's lifetime; each back press sets its title and buttons
	 * again and creates a new dialog from it.
	 */
	private AlertDialog.Builder exitDialog;
	private WebRequest connectionChecker;
	private InterstitialAd interstitialAd;
	private WebRequest.RequestCallback connectionCallback;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.main);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	@Override
	public void onStart() {
		super.onStart();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		LinearLayout linear1 = (LinearLayout) findViewById(R.id.linear1);
		LinearLayout linear2 = (LinearLayout) findViewById(R.id.linear2);
		LinearLayout linear3 = (LinearLayout) findViewById(R.id.linear3);
		homeIcon = findViewById(R.id.imageview1);
		LinearLayout linear4 = (LinearLayout) findViewById(R.id.linear4);
		LinearLayout linear5 = (LinearLayout) findViewById(R.id.linear5);
		LinearLayout linear10 = (LinearLayout) findViewById(R.id.linear10);
		contactLayout = findViewById(R.id.linear6);
		shareLayout = findViewById(R.id.linear8);
		ImageView imageview7 = (ImageView) findViewById(R.id.imageview7);
		TextView textview2 = (TextView) findViewById(R.id.textview2);
		ImageView imageview8 = (ImageView) findViewById(R.id.imageview8);
		TextView textview3 = (TextView) findViewById(R.id.textview3);
		rateLayout = findViewById(R.id.linear7);
		accountLayout = findViewById(R.id.linear9);
		ImageView imageview9 = (ImageView) findViewById(R.id.imageview9);
		TextView textview4 = (TextView) findViewById(R.id.textview4);
		ImageView imageview6 = (ImageView) findViewById(R.id.imageview6);
		TextView textview1 = (TextView) findViewById(R.id.textview1);
		TextView textview5 = (TextView) findViewById(R.id.textview5);
		exitDialog = new AlertDialog.Builder(this);
		connectionChecker = new WebRequest(this);
		
		homeIcon.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					navIntent.setClass(getApplicationContext(), HomeActivity.class);
					startActivity(navIntent);
					// finish() removes this screen, so it is not left on the back stack under
					// HomeActivity.
					finish();
				}
			});
		
		contactLayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					// With ACTION_VIEW, a mailto URI is routed to an app that handles that scheme,
					// with the address already filled in.
					viewIntent.setAction(Intent.ACTION_VIEW);
					viewIntent.setData(Uri.parse("mailto:contact@support.example"));
					startActivity(viewIntent);
				}
			});
		
		shareLayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					// A new intent is built for each share, so its action, type and extras never
					// mix with viewIntent's settings for the other links.
					Intent shareApp = new Intent(Intent.ACTION_SEND);
					shareApp.setType("text/plain");
					shareApp.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.TorraDor");
					shareApp.putExtra(Intent.EXTRA_SUBJECT, "Cricket All-Rounder");
					// Wrapping the intent in a chooser makes the system ask which app to share
					// with every time; the chooser's title is empty.
					startActivity(Intent.createChooser(shareApp, ""));
				}
			});
		
		rateLayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					viewIntent.setAction(Intent.ACTION_VIEW);
					viewIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.TorraDor"));
					startActivity(viewIntent);
				}
			});
		
		accountLayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					navIntent.setClass(getApplicationContext(), AccountActivity.class);
					startActivity(navIntent);
					// Like the home icon, this finishes the menu so it is not left under
					// AccountActivity.
					finish();
				}
			});
		
		connectionCallback = new WebRequest.RequestCallback() {
				@Override
				public void onSuccess(String _param1, String _param2) {
					
				}
				
				@Override
				public void onFailure(String _param1, String _param2) {
					
				}
			};
	}
	
	private void initializeLogic() {
		// The load runs asynchronously, and interstitialAd stays null until onAdLoaded fires.
		loadInterstitialAd();
		connectionChecker.sendRequest("GET", "https://google.com", "Internet Connection", connectionCallback);
		setTheme(android.R.style.Theme_Material_Light);
	}
	
	@Override
	public void onBackPressed() {
		exitDialog.setTitle("Exit Alert");
		exitDialog.setMessage("Do you really want to exit?");
		exitDialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface _dialog, int _which) {
					// finishAffinity closes this activity and every activity below it in the task
					// that shares its affinity.
					finishAffinity();
				}
			});
		exitDialog.setNegativeButton("No", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface _dialog, int _which) {
					
				}
			});
		exitDialog.setNeutralButton("Rate us", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface _dialog, int _which) {
					viewIntent.setAction(Intent.ACTION_VIEW);
					viewIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.TorraDor"));
					startActivity(viewIntent);
				}
			});
		// create() builds a new dialog from the builder's current settings on each back press.
		exitDialog.create().show();
	}
	
	
	private void loadInterstitialAd() {
		// After every dismissal or show failure a new load is started, so the reference is filled
		// again for the next show.
		InterstitialAd.load(this, "YOUR_AD_UNIT_ID", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
				@Override
				public void onAdLoaded(InterstitialAd ad) {
					// The reference stays null until an ad is loaded.
					interstitialAd = ad;
					
					interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
							@Override
							public void onAdDismissedFullScreenContent() {
								// Called when fullscreen content is dismissed.
								Log.d("TAG", "The ad was dismissed.");
								loadInterstitialAd();
							}
							
							@Override
							public void onAdFailedToShowFullScreenContent(AdError adError) {
								// Called when fullscreen content failed to show.
								Log.d("TAG", "The ad failed to show.");
								loadInterstitialAd();
							}
							
							@Override
							public void onAdShowedFullScreenContent() {
								// Called when fullscreen content is shown.
								// The reference is cleared so the ad is not shown a second time.
								interstitialAd = null;
								Log.d("TAG", "The ad was shown.");
							}
						});
				}
				
				@Override
				public void onAdFailedToLoad(LoadAdError loadAdError) {
					// A failed load leaves the reference null, and no retry is started here.
					interstitialAd = null;
				}
			});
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
}

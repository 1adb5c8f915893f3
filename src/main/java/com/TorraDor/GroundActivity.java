/*
 * Shows a static page describing a cricket ground and pitch, with two banner ads, and shows an
 * interstitial ad on back navigation before returning to HomeActivity. initialize finds the views
 * and wires the toolbar's up button to onBackPressed. initializeLogic sets the description texts
 * and starts the banner and interstitial loads. The back-press and ad-callback flow is the same as
 * in FastBowActivity, apart from the target screen.
 */
package com.TorraDor;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class GroundActivity extends AppCompatActivity {

	private Timer _timer = new Timer();

	/**
	 * Holds the loaded interstitial until it is shown, then it is cleared to null. It is also null
	 * after a load fails.
	 */
	private InterstitialAd interstitialAd;

	/**
	 * Becomes "true" when an ad loads and "" once it is shown; onBackPressed checks it to decide
	 * whether to show the ad before leaving.
	 */
	private String adLoadedFlag = "";
	/**
	 * Set to 1 on a back press that waits for the ad; the dismiss and failed-show callbacks reset
	 * it to 0 after they start HomeActivity.
	 */
	private double exitRequested = 0;

	private Intent navIntent = new Intent();

	private ScrollView vscroll1;
	private LinearLayout linear1;
	private Toolbar toolbar;
	private AdView adView1;
	private ImageView imageview1;
	private TextView textview1;
	/**
	 * Bound to the layout's textview2 and filled with the ground text in initializeLogic;
	 * pitchDescription is bound to textview4 the same way.
	 */
	private TextView groundDescription;
	private ImageView imageview2;
	private TextView textview3;
	private ImageView imageview3;
	private AdView adView2;
	private TextView pitchDescription;

	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.ground);
		initialize(_savedInstanceState);
		initializeLogic();
	}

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

		vscroll1 = findViewById(R.id.vscroll1);
		linear1 = findViewById(R.id.linear1);
		adView1 = findViewById(R.id.adview1);
		imageview1 = findViewById(R.id.imageview1);
		textview1 = findViewById(R.id.textview1);
		groundDescription = findViewById(R.id.textview2);
		imageview2 = findViewById(R.id.imageview2);
		textview3 = findViewById(R.id.textview3);
		imageview3 = findViewById(R.id.imageview3);
		adView2 = findViewById(R.id.adview2);
		pitchDescription = findViewById(R.id.textview4);
	}

	private void initializeLogic() {
		setTitle("Ground");
		groundDescription.setText("A standard cricket ground, showing the\u00a0cricket pitch\u00a0(brown), close-infield (light green) within 15\u00a0yards (13.7\u00a0m) of the striking\u00a0batsman, infield (medium green) inside the white 30\u00a0yard (27.4\u00a0m) circle, and outfield (dark green), with sight screens beyond the boundary at either end.");
		pitchDescription.setText("The Cricket pitch dimensions\n\nA\u00a0cricket field\u00a0is a large\u00a0grassy\u00a0ground on which the game of\u00a0cricket\u00a0is played. Although generally\u00a0oval\u00a0in shape, there is a wide variety within this: some are almost perfect\u00a0circles, some elongated ovals and some entirely irregular shapes with little or no symmetry – but they will have entirely curved boundaries, almost without exception. There are no fixed dimensions for the field but its\u00a0diameter\u00a0usually varies between 450\u00a0feet (137\u00a0m) and 500\u00a0feet (150\u00a0m). Cricket is unusual among major sports (along with Golf,\u00a0Australian rules football\u00a0and\u00a0baseball) in that there is no official rule for a fixed-shape ground for professional games. On most grounds, a\u00a0rope\u00a0demarcates the perimeter of the field and is known as the\u00a0boundary. Within the boundary and generally as close to the centre as possible will be the\u00a0square\u00a0which is an area of carefully prepared grass upon which\u00a0cricket pitches\u00a0can be prepared and marked for matches");
		adView1.loadAd(new AdRequest.Builder().build());
		adView2.loadAd(new AdRequest.Builder().build());
		// The interstitial load starts here so an ad may be ready by the time the user presses
		// back; until it loads, back leaves at once.
		loadInterstitialAd();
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
		// A loaded ad delays the exit: exitRequested is set and the ad's dismiss or failed-show
		// callback starts HomeActivity. With no ad ready, HomeActivity starts at once and this
		// activity finishes.
		if (adLoadedFlag.equals("true")) {
			exitRequested = 1;
			showInterstitialAd();
		} else {
			navIntent.setClass(getApplicationContext(), HomeActivity.class);
			startActivity(navIntent);
			finish();
		}
	}
	private void loadInterstitialAd() {
		InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
			@Override
			public void onAdFailedToLoad(LoadAdError loadAdError) {
				interstitialAd = null;
				// Navigates only when a back press is already waiting on the ad; otherwise the
				// failed load leaves the page as it is.
				if (exitRequested == 1) {
					navIntent.setClass(getApplicationContext(), HomeActivity.class);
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
						// A new ad is requested after each dismissal or failed show. The reset of
						// exitRequested keeps a later callback from starting HomeActivity again.
						loadInterstitialAd();
						if (exitRequested == 1) {
							exitRequested = 0;
							navIntent.setClass(getApplicationContext(), HomeActivity.class);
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
							navIntent.setClass(getApplicationContext(), HomeActivity.class);
							startActivity(navIntent);
							finish();
						}
					}

					@Override
					public void onAdShowedFullScreenContent() {
						// A shown interstitial cannot be reused, so both the reference and the
						// flag are cleared until the next load completes.
						interstitialAd = null;
						Log.d("TAG", "The ad was shown.");
						adLoadedFlag = "";
					}
				});
			}
		});
	}

	/**
	 * With no ad loaded, this only logs. Any navigation then has to come from a later ad callback
	 * that sees exitRequested set to 1.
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
}

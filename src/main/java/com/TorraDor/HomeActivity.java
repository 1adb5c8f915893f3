/*
 * Home menu screen that opens topic screens from image tiles, putting most taps behind a
 * full-screen interstitial ad. An interstitial is loaded at startup. While one is ready, adStatus
 * is "true", and a tap stores its destination number in unit and shows the ad instead of
 * navigating. The ad's dismiss or show-failure callback then starts loading the next ad, opens the
 * screen matching unit and resets unit to 0. With no ad ready, tiles open their screens at once,
 * while the live tile always navigates directly and closes this screen.
 */
package com.TorraDor;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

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

import util.MessageUtil;

public class HomeActivity extends AppCompatActivity {

	/**
	 * Cancelled in onDestroy so its background thread ends with the activity; nothing in this file
	 * schedules work on it.
	 */
	private Timer _timer = new Timer();

	private LinearLayout linear23;
	private ScrollView vscroll1;
	private LinearLayout linear25;
	private LinearLayout linear27;
	private LinearLayout linear28;

	private Toolbar _toolbar;
	private ImageView liveImage;
	private ImageView wicketKeepingImage;
	private ImageView fieldingImage;
	private ImageView bowlingImage;
	private ImageView battingImage;
	private ImageView groundImage;
	private ImageView rulesImage;


	private AlertDialog.Builder dialogBuilder;
	private WebRequest connectionChecker;
	/**
	 * One Intent is reused for every navigation; each setClass call replaces its target component
	 * just before startActivity, so only the most recent setClass decides which screen opens.
	 */
	private Intent intent = new Intent();

	private AdView adview3;
	private InterstitialAd interstitialAd;
	// "true" while a loaded interstitial is waiting to be shown
	private String adStatus = "";
	// screen to open once the interstitial is done (1-8), 0 once it has opened
	private double unit = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home);
		initialize(savedInstanceState);
		initializeLogic();
	}

	@Override
	protected void onDestroy() {
		_timer.cancel();
		super.onDestroy();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	private void initialize(Bundle savedInstanceState) {
		_toolbar = findViewById(R.id._toolbar);
		this.setSupportActionBar(_toolbar);
		// The up arrow calls onBackPressed, so it passes through the same ad gate and unit 7 path
		// as the system back button.
		this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		this.getSupportActionBar().setDisplayShowHomeEnabled(true);
		_toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _v) {
				onBackPressed();
			}
		});

		linear23 = findViewById(R.id.linear23);
		vscroll1 = findViewById(R.id.vscroll1);
		adview3 = findViewById(R.id.adview3);
		linear25 = findViewById(R.id.linear25);
		rulesImage = findViewById(R.id.imageview2);
		groundImage = findViewById(R.id.imageview3);
		battingImage = findViewById(R.id.imageview8);
		bowlingImage = findViewById(R.id.imageview7);
		fieldingImage = findViewById(R.id.imageview6);
		wicketKeepingImage = findViewById(R.id.imageview5);
		liveImage = findViewById(R.id.imageview9);
		linear27 = findViewById(R.id.linear27);
		linear28 = findViewById(R.id.linear28);
		dialogBuilder = new AlertDialog.Builder(this);
		connectionChecker = new WebRequest(this);

		rulesImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// On the ad path this only records the destination; unit is read later, in the
				// FullScreenContentCallback, when the ad closes or fails to show.
				if(adStatus.equals("true")) {
					showInterstitialAd();
					unit = 1;
				}
				else {
					intent.setClass(getApplicationContext(), RulesActivity.class);

					startActivity(intent);
				}
			}
		});

		groundImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if(adStatus.equals("true")) {
					unit = 2;
					showInterstitialAd();
				}
				else {
					intent.setClass(getApplicationContext(), GroundActivity.class);
					startActivity(intent);
				}
			}
		});

		battingImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if(adStatus.equals("true")) {
					unit = 3;
					showInterstitialAd();
				}
				else {
					intent.setClass(getApplicationContext(), BattingBatActivity.class);
					startActivity(intent);
				}
			}
		});

		bowlingImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if(adStatus.equals("true")) {
					unit = 4;
					showInterstitialAd();
				}
				else {
					intent.setClass(getApplicationContext(), BowlingActivity.class);
					startActivity(intent);
				}
			}
		});

		fieldingImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if(adStatus.equals("true")) {
					unit = 5;
					showInterstitialAd();
				}
				else {
					intent.setClass(getApplicationContext(), FeeldingActivity.class);
					startActivity(intent);
				}
			}
		});

		wicketKeepingImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if(adStatus.equals("true")) {
					unit = 6;
					showInterstitialAd();
				}
				else {
					intent.setClass(getApplicationContext(), WicketKeepingActivity.class);
					startActivity(intent);
				}
			}
		});

		liveImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// The live tile skips the ad check entirely and finishes this activity, removing
				// the home screen from the back stack.
				intent.setClass(getApplicationContext(), LiveActivity.class);
				startActivity(intent);
				finish();
			}
		});

		linear27.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// This tile has no screen of its own: both branches end in the same "coming soon"
				// message, the ad branch reaching it through unit 8.
				if(adStatus.equals("true")) {
					unit = 8;
					showInterstitialAd();
				}
				else {
					MessageUtil.showMessage(getApplicationContext(), "coming soon...");
				}
			}
		});

		new WebRequest.RequestCallback() {
			@Override
			public void onFailure(String tag, String message) {
				MessageUtil.showMessage(getApplicationContext(), "Please check your internet connection");
			}

			@Override
			public void onSuccess(String tag, String response) {
			}
		};
	}

	private void initializeLogic() {
		// Ad loading is the only startup logic; tiles work before it completes because adStatus
		// stays empty until an ad arrives.
		adLoad();
	}

	@Override
	public void onBackPressed() {
		// With an ad ready, unit 7 makes the dismissal callback start MainActivity, and that path
		// does not call finish(), unlike the direct branch below.
		if(adStatus.equals("true")) {
			unit = 7;
			showInterstitialAd();
		}
		else {
			intent.setClass(getApplicationContext(), MainActivity.class);
			startActivity(intent);
			finish();

		}
	}

	private void adLoad() {
		// The banner and the interstitial load independently; the banner has no callbacks here,
		// and only the interstitial affects navigation.
		adview3.loadAd(new AdRequest.Builder().build());
		loadInterstitialAd();
	}

	private void loadInterstitialAd() {

		InterstitialAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", new AdRequest.Builder().build(),
				new InterstitialAdLoadCallback() {
					@Override
					public void onAdFailedToLoad(LoadAdError loadAdError) {
						// unit is cleared once the tapped screen has opened, so a failed reload
						// opens nothing again. The tiles then open their screens directly.
						interstitialAd = null;
						adStatus = "";

						// The initial load runs with unit at 0, so a first-load failure matches no
						// branch and simply leaves tiles in direct-navigation mode.
						if(unit == 1) {
							intent.setClass(getApplicationContext(), RulesActivity.class);

							startActivity(intent);
						}

						if(unit == 2) {
							intent.setClass(getApplicationContext(), GroundActivity.class);
							startActivity(intent);
						}

						if(unit == 3) {
							intent.setClass(getApplicationContext(), BattingBatActivity.class);
							startActivity(intent);
						}

						if(unit == 4) {
							intent.setClass(getApplicationContext(), BowlingActivity.class);
							startActivity(intent);
						}

						if(unit == 5) {
							intent.setClass(getApplicationContext(), FeeldingActivity.class);
							startActivity(intent);
						}

						if(unit == 6) {
							intent.setClass(getApplicationContext(), WicketKeepingActivity.class);
							startActivity(intent);
						}

						if(unit == 7) {
							intent.setClass(getApplicationContext(), MainActivity.class);
							startActivity(intent);
						}


						if(unit == 8) {

							MessageUtil.showMessage(getApplicationContext(), "coming soon...");
						}
					}

					@Override
					public void onAdLoaded(InterstitialAd ad) {
						// interstitialAd and adStatus are set together here and cleared together
						// in onAdShowedFullScreenContent and onAdFailedToLoad, so adStatus "true"
						// means an ad object is held.
						interstitialAd = ad;
						adStatus = "true";

						interstitialAd.setFullScreenContentCallback(
								new FullScreenContentCallback() {
									@Override
									public void onAdDismissedFullScreenContent() {

										Log.d("TAG", "The ad was dismissed.");
										// The next ad is requested before navigating so it can be
										// ready by the time the user returns; its result arrives
										// later through the load callback above.
										loadInterstitialAd();

										// Example: tapping the bowling tile with an ad ready sets
										// unit to 4; when the user closes the ad, this chain
										// starts BowlingActivity and the line below resets unit to
										// 0.
										if(unit == 1) {
											intent.setClass(getApplicationContext(), RulesActivity.class);

											startActivity(intent);
										}

										if(unit == 2) {
											intent.setClass(getApplicationContext(), GroundActivity.class);
											startActivity(intent);
										}

										if(unit == 3) {
											intent.setClass(getApplicationContext(), BattingBatActivity.class);
											startActivity(intent);
										}

										if(unit == 4) {
											intent.setClass(getApplicationContext(), BowlingActivity.class);
											startActivity(intent);
										}

										if(unit == 5) {
											intent.setClass(getApplicationContext(), FeeldingActivity.class);
											startActivity(intent);
										}

										if(unit == 6) {
											intent.setClass(getApplicationContext(), WicketKeepingActivity.class);
											startActivity(intent);
										}

										if(unit == 7) {
											intent.setClass(getApplicationContext(), MainActivity.class);
											startActivity(intent);
										}


										if(unit == 8) {
											MessageUtil.showMessage(getApplicationContext(), "coming soon...");
										}
										unit = 0;

									}

									@Override
									public void onAdFailedToShowFullScreenContent(AdError adError) {

										Log.d("TAG", "The ad failed to show.");
										// A show failure is handled like a dismissal so the tapped
										// screen still opens. onAdShowedFullScreenContent never
										// ran, so interstitialAd and adStatus keep the failed ad
										// until the reload's callback replaces or clears them.
										loadInterstitialAd();

										if(unit == 1) {
											intent.setClass(getApplicationContext(), RulesActivity.class);

											startActivity(intent);
										}

										if(unit == 2) {
											intent.setClass(getApplicationContext(), GroundActivity.class);
											startActivity(intent);
										}

										if(unit == 3) {
											intent.setClass(getApplicationContext(), BattingBatActivity.class);
											startActivity(intent);
										}

										if(unit == 4) {
											intent.setClass(getApplicationContext(), BowlingActivity.class);
											startActivity(intent);
										}

										if(unit == 5) {
											intent.setClass(getApplicationContext(), FeeldingActivity.class);
											startActivity(intent);
										}

										if(unit == 6) {
											intent.setClass(getApplicationContext(), WicketKeepingActivity.class);
											startActivity(intent);
										}

										if(unit == 7) {
											intent.setClass(getApplicationContext(), MainActivity.class);
											startActivity(intent);
										}


										if(unit == 8) {

											MessageUtil.showMessage(getApplicationContext(), "coming soon...");
										}
										unit = 0;
									}

									@Override
									public void onAdShowedFullScreenContent() {

										// Clearing both fields on show means taps made while the
										// next ad is loading open their screens directly, and
										// showInterstitialAd cannot present this same ad object
										// again.
										interstitialAd = null;
										Log.d("TAG", "The ad was shown.");
										adStatus = "";
									}
								});
					}
				});
	}


	private void showInterstitialAd() {
		// Callers check adStatus first, and it tracks this field, so on those paths the else
		// branch is not expected. When reached, it only logs and does not navigate, leaving unit
		// as set.
		if (interstitialAd != null) {
			interstitialAd.show(this);

		} else {
			Log.d("TAG", "The interstitial ad wasn't ready yet.");

		}
	}


	@Override
	public void onStart(){
		super.onStart();
	}


}

package com.TorraDor;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Arrays;

public class App extends Application {
	
	

	@Override
	public void onCreate() {
		super.onCreate();
		
		// Initialize the Mobile Ads SDK.
		MobileAds.initialize(this, new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) {}
		});

		// The list given to setTestDeviceIds holds one hex string, and the result is passed to
		// setRequestConfiguration after initialization starts.
		RequestConfiguration configuration =
				new RequestConfiguration.Builder()
						.setTestDeviceIds(Arrays.asList("BFC79B9AFC24BE6A664638C5EEB70454"))
						.build();
		MobileAds.setRequestConfiguration(configuration);
	}

}

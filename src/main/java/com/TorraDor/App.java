package com.TorraDor;

import android.app.Application;

import java.util.Arrays;

import p2.m_2;

import u2.c_2;

public class App extends Application {
	
	

	@Override
	public void onCreate() {
		super.onCreate();
		
		// Initialize the Mobile Ads SDK.
		m_2.a(this, new c_2() {
			@Override
			public void a(u2.b_2 initializationStatus) {}
		});

		// The list given to b holds one hex string, and the result is passed to m_2.b after
		// initialization starts.
		com.google.android.gms.ads.c_2 configuration =
				new com.google.android.gms.ads.c_2.a_2()
						.b(Arrays.asList("BFC79B9AFC24BE6A664638C5EEB70454"))
						.a();
		m_2.b(configuration);
	}

}

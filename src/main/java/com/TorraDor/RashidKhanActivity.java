/*
 * Shows one static layout under a toolbar whose up arrow calls onBackPressed, so the arrow and the
 * system back key both start BowlingActivity and finish this screen.
 */
package com.TorraDor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * Rashid Khan screen opened from BowlingActivity. Back returns to BowlingActivity, which
 * closed itself when it opened this screen.
 */
public class RashidKhanActivity extends AppCompatActivity {

	/**
	 * Reused on each back press; only its target class is ever set.
	 */
	private Intent intent = new Intent();

	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.rashid_khan);
		Toolbar toolbar = (Toolbar) findViewById(R.id._toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowHomeEnabled(true);
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					onBackPressed();
				}
			});
		setTitle("Rashid Khan");
	}

	@Override
	public void onBackPressed() {
		intent.setClass(getApplicationContext(), BowlingActivity.class);
		startActivity(intent);
		// Finishing keeps this screen from staying beneath the newly started BowlingActivity.
		finish();
	}
}

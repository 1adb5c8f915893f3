/*
 * Shows a fixed mobile web page in a JavaScript-enabled WebView under a banner ad, with
 * pull-to-refresh. Back or the toolbar up arrow returns to HomeActivity and finishes this screen.
 */
package com.TorraDor;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class LiveActivity extends AppCompatActivity {
	
	private Toolbar toolbar;
	private SwipeRefreshLayout swipeRefresh;
	private AdView adView;
	private WebView webView;
	
	private Intent intent = new Intent();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.live);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		toolbar = findViewById(R.id._toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowHomeEnabled(true);
		// The up arrow goes through onBackPressed, so it also lands on HomeActivity.
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v){
					onBackPressed();
				}
			});
		
		LinearLayout linear1 = (LinearLayout) findViewById(R.id.linear1);
		adView = findViewById(R.id.adview1);
		webView = findViewById(R.id.webview1);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setSupportZoom(true);
		swipeRefresh = findViewById(R.id.swiperefreshlayout);
		webView.setWebViewClient(new WebViewClient() {
				@Override
				public void onPageFinished(WebView _param1, String _param2) {
					super.onPageFinished(_param1, _param2);
				}
				
				@Override
				public void onPageStarted(WebView _param1, String _param2, Bitmap _param3) {
					super.onPageStarted(_param1, _param2, _param3);
				}
			});
		
		swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener(){
				@Override
				public void onRefresh() {
					// The spinner is hidden at once rather than when the page finishes loading.
					// The view then loads its current URL again, and reload() repeats that load.
					swipeRefresh.setRefreshing(false);
					webView.loadUrl(webView.getUrl());
					webView.reload();
				}
			});
	}
	
	private void initializeLogic() {
		webView.loadUrl("https://m.cricbuzz.com/");
		// With this mode, cached resources are used only while fresh, so the scores stay live.
		webView.getSettings().setCacheMode(
		WebSettings.LOAD_DEFAULT);
		adView.loadAd(new AdRequest.Builder().build());
	}
	
	@Override
	public void onBackPressed() {
		// Back always goes to HomeActivity, and finish() removes this screen from the back stack,
		// so returning does not stack copies of it.
		intent.setClass(getApplicationContext(), HomeActivity.class);
		startActivity(intent);
		finish();
	}
	
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
}

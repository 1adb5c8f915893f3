/*
 * Holds one section's request settings: the activity used for UI-thread delivery, header and
 * parameter maps and a body mode. Each send passes the object to the shared HttpClientManager.
 */
package com.TorraDor;

import android.app.Activity;

import java.util.HashMap;

public class WebRequest {
	
	private Activity activity;
	private HashMap<String, Object> headers = new HashMap<>();
	private HashMap<String, Object> formParams = new HashMap<>();
	/**
	 * 0 selects form encoding (a query string for GET, a form body otherwise); any other value
	 * sends the parameters as JSON.
	 */
	private int requestMode = 0;
	
	public interface RequestCallback {
		void onSuccess(String tag, String response);
		void onFailure(String tag, String message);
	}
	
	public WebRequest(Activity activity) {
		this.activity = activity;
	}
	public Activity getActivity() {
		return activity;
	}
	
	public HashMap<String, Object> getHeaders() {
		return headers;
	}
	
	public HashMap<String, Object> getFormParams() {
		return formParams;
	}
	
	public int getRequestMode() {
		 return requestMode;
	}
	
	public void sendRequest(String method, String reqURL, String tag, final RequestCallback callback) {
		HttpClientManager.getInstance().performRequest(this, method, reqURL, tag, callback);
	}
}

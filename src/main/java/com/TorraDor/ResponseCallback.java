package com.TorraDor;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Every response, whatever its status code, goes to onSuccess with the trimmed body. Only an
 * IOException goes to onFailure, and both are posted to the activity's UI thread with the
 * request's tag.
 */
class ResponseCallback implements Callback {
	/**
	 * web request Object.
	 */
	final WebRequest webRequest;
	/**
	 * To listen to request success/fail.
	 */
	final WebRequest.RequestCallback callback;
	/**
	 * To identify request.
	 */
	final String tag;
	
	/**
	 * Creates the callback for one request.
	 */
	ResponseCallback(HttpClientManager self, WebRequest webRequest, WebRequest.RequestCallback callback, String tag) {
		this.webRequest = webRequest;
		this.callback = callback;
		this.tag = tag;
	}
	
	/**
	 * On response from server.
	 */
	@Override
	public void onResponse(Call call, Response response) throws IOException {
		// Get response body.
		final String result = response.body().string().trim();
		
		// Execute callback function on UI thread.
		webRequest.getActivity().runOnUiThread(new SuccessRunnable(this, result));
	}
	
	/**
	 * On exception.
	 */
	@Override
	public void onFailure(Call call, IOException exception) {
		// Execute callback function on UI thread.
		webRequest.getActivity().runOnUiThread(new FailureRunnable(this, exception));
		
	}
	
	
	
}

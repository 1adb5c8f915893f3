package com.TorraDor;

import h5.a0_2;
import h5.d_2;
import h5.e_2;

import java.io.IOException;

/**
 * Every response, whatever its status code, goes to onSuccess with the trimmed body. Only an
 * IOException goes to onFailure, and both are posted to the activity's UI thread with the
 * request's tag.
 */
class ResponseCallback implements e_2 {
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
	public void a(d_2 call, a0_2 respponse) {
		// Get response body.
		final String result = respponse.u().f0().trim();
		
		// Execute callback function on UI thread.
		webRequest.getActivity().runOnUiThread(new SuccessRunnable(this, result));
	}
	
	/**
	 * On exception.
	 */
	@Override
	public void b(d_2 call, IOException exception) {
		// Execute callback function on UI thread.
		webRequest.getActivity().runOnUiThread(new FailureRunnable(this, exception));
		
	}
	
	
	
}

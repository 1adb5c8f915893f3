/*
 * Hands the trimmed response body and the request's tag to RequestCallback.onSuccess;
 * ResponseCallback runs it on the activity's UI thread.
 */
package com.TorraDor;

class SuccessRunnable implements Runnable {
	
	
	final ResponseCallback responseCallback;
	final String result;
	
	SuccessRunnable (final ResponseCallback responseCallback, final String result) {
		this.responseCallback = responseCallback;
		this.result = result;
	}
	
	public void run() {
		
		responseCallback.callback.onSuccess(responseCallback.tag, result);
	}
}

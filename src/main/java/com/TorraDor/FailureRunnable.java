/*
 * Delivers a failed request to its RequestCallback with the request's tag and the IOException's
 * message, once ResponseCallback posts it to the activity's UI thread.
 */
package com.TorraDor;

import java.io.IOException;

class FailureRunnable implements Runnable {
	
	final ResponseCallback responseCallback;
	final IOException exception;
	
	FailureRunnable(final ResponseCallback responseCallback, final IOException exception) {
		this.responseCallback = responseCallback;
		this.exception = exception;
	}
	
	public void run() {
		responseCallback.callback.onFailure(responseCallback.tag,exception.getMessage());
	}
}

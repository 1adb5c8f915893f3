package com.TorraDor;

import h5.p_2;
import h5.r_2;
import h5.s_2;
import h5.u_2;
import h5.v_2;
import h5.y_2;
import h5.z_2;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import z4.e_2;

/**
 * Process-wide singleton so all WebRequests share one HTTP client.
 */
public class HttpClientManager {
	protected v_2 client;
	
	private static HttpClientManager instance;
	
	
	/**
	 * Built on first use and reused, so the timeouts set here (15000, 25000, 25000 ms) apply to
	 * every request.
	 */
	private v_2 createClient() {
		if (client == null) {
			v_2.b_2 builder = new v_2.b_2();
			
			builder.b(15000, TimeUnit.MILLISECONDS);
			builder.d(25000, TimeUnit.MILLISECONDS);
			builder.f(25000, TimeUnit.MILLISECONDS);
			
			client = builder.a();
		}
		return client;
	}
	
	public static synchronized HttpClientManager getInstance() {
		
		if (instance==null) {
			instance = new HttpClientManager();
		}
		return instance;
		
		
	}
	
	
	/**
	 * Failures before the call is queued, such as a bad URL, reach onFailure synchronously on the
	 * caller's thread. Later ones arrive through ResponseCallback on the UI thread.
	 */
	public void performRequest(WebRequest webRequest, String method, String reqURL, String tag, final WebRequest.RequestCallback callback) {
		
		
		y_2.a_2 reqBuilder = new y_2.a_2();
		
		
		
		r_2.a_2 headerBuilder = new r_2.a_2();
		if (webRequest.getHeaders().size() > 0) {
			for (Map.Entry<String,Object> entry : webRequest.getHeaders().entrySet()) {
				// String.valueOf turns a null value into the text "null".
				headerBuilder.a(entry.getKey(), String.valueOf(entry.getValue()));
			}
		}
		
		try {
			
			
			// The method is compared case-sensitively, so "get" in mode 0 is sent with a form body
			// rather than as a GET.
			if (webRequest.getRequestMode()==0) {
				// Request in form params.
				// Build URL
				if (method.equals("GET")) {
					s_2.a_2 urlBuilder;
					try {
						urlBuilder = s_2.q(reqURL).o();
					} catch (NullPointerException exp) {
						// Re-thrown with the URL in its message; the outer catch passes
						// "unexpected url: <url>" to onFailure.
						throw new NullPointerException("unexpected url: " + reqURL);
					}
					//  Set param in GET url
					if (webRequest.getFormParams().size() > 0) {
						for (Map.Entry<String,Object> entry : webRequest.getFormParams().entrySet()) {
							urlBuilder.a(entry.getKey(), String.valueOf(entry.getValue()));
						}
					}
					// Build request for GET
					reqBuilder.g(urlBuilder.b()).d(headerBuilder.d()).b();
				} else {
					p_2.a_2 formParamsBuilder = new p_2.a_2();
					
					// Set params
					if (webRequest.getFormParams().size() > 0) {
						for (Map.Entry<String,Object> entry : webRequest.getFormParams().entrySet()) {
							formParamsBuilder.a(entry.getKey(), String.valueOf(entry.getValue()));
						}
					}
					
					// Build form body to hold params
					p_2 formBody = formParamsBuilder.b();
					
					// Build request
					reqBuilder.h(reqURL).d(headerBuilder.d()).e(method, formBody);
					
				}
			} else {
				// Request in json.
				// Build the body for the request
				z_2 body = z_2.c(u_2.c("application/json"), new e_2().k(webRequest.getFormParams()));
					
				// Build request
				if (method.equals("GET")) {
					// A GET in JSON mode sends no body; the JSON built above is used only for
					// other methods.
					reqBuilder.h(reqURL).d(headerBuilder.d()).b();
				} else {
					reqBuilder.h(reqURL).d(headerBuilder.d()).e(method, body);
				}
			}
			
			// Create request to server
			y_2 request = reqBuilder.a();
			
			// Get the client
			v_2 client = createClient();
			
			// Request server and register a callback for server response
			// when server responds, ResponseCallback is called.
			client.p(request).u(new ResponseCallback(this, webRequest, callback, tag));
			
			
		} catch (final Exception e) {
			 callback.onFailure(tag, e.getMessage());
		}
	}
	
	
	
}

/*
 * Builds OkHttp requests from a WebRequest and sends them asynchronously through one shared
 * client. WebRequest.sendRequest calls performRequest on the singleton, which copies headers,
 * encodes parameters by request mode, creates the client on first use and enqueues the call with a
 * ResponseCallback that later posts the outcome to the activity's UI thread. An exception while
 * building the request skips that path and reaches the callback directly.
 */
package com.TorraDor;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import com.google.gson.Gson;

public class HttpClientManager {
	protected OkHttpClient client;
	
	private static HttpClientManager instance;
	
	
	/**
	 * Builds the client on first use with a 15 s connect timeout and 25 s read and write timeouts,
	 * then reuses it for every call.
	 */
	private OkHttpClient createClient() {
		if (client == null) {
			OkHttpClient.Builder builder = new OkHttpClient.Builder();
			
			builder.connectTimeout(15000, TimeUnit.MILLISECONDS);
			builder.readTimeout(25000, TimeUnit.MILLISECONDS);
			builder.writeTimeout(25000, TimeUnit.MILLISECONDS);
			
			client = builder.build();
		}
		return client;
	}
	
	/**
	 * Synchronized so concurrent first calls cannot create two managers.
	 */
	public static synchronized HttpClientManager getInstance() {
		
		if (instance==null) {
			instance = new HttpClientManager();
		}
		return instance;
		
		
	}
	
	
	public void performRequest(WebRequest webRequest, String method, String reqURL, String tag, final WebRequest.RequestCallback callback) {
		
		
		Request.Builder reqBuilder = new Request.Builder();
		
		
		
		Headers.Builder headerBuilder = new Headers.Builder();
		// Headers and parameters come from HashMaps, so the order they are added in is
		// unspecified; each value goes through String.valueOf, so a null value is sent as "null".
		if (webRequest.getHeaders().size() > 0) {
			for (Map.Entry<String,Object> entry : webRequest.getHeaders().entrySet()) {
				headerBuilder.add(entry.getKey(), String.valueOf(entry.getValue()));
			}
		}
		
		try {
			
			
			if (webRequest.getRequestMode()==0) {
				// Request in form params.
				// Build URL
				if (method.equals("GET")) {
					HttpUrl.Builder urlBuilder;
					try {
						// HttpUrl.parse returns null for a malformed URL, so the dereference
						// throws; the rethrown exception carries the URL in its message, which the
						// outer catch hands to onFailure.
						urlBuilder = HttpUrl.parse(reqURL).newBuilder();
					} catch (NullPointerException exp) {
						throw new NullPointerException("unexpected url: " + reqURL);
					}
					//  Set param in GET url
					if (webRequest.getFormParams().size() > 0) {
						for (Map.Entry<String,Object> entry : webRequest.getFormParams().entrySet()) {
							urlBuilder.addQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
						}
					}
					// Build request for GET
					reqBuilder.url(urlBuilder.build()).headers(headerBuilder.build()).get();
				} else {
					FormBody.Builder formParamsBuilder = new FormBody.Builder();
					
					// Set params
					if (webRequest.getFormParams().size() > 0) {
						for (Map.Entry<String,Object> entry : webRequest.getFormParams().entrySet()) {
							formParamsBuilder.add(entry.getKey(), String.valueOf(entry.getValue()));
						}
					}
					
					// Build form body to hold params
					FormBody formBody = formParamsBuilder.build();
					
					// Build request
					reqBuilder.url(reqURL).headers(headerBuilder.build()).method(method, formBody);
					
				}
			} else {
				// Request in json.
				// Build the body for the request
				RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(webRequest.getFormParams()));
					
				// Build request
				if (method.equals("GET")) {
					// In JSON mode a GET carries neither a body nor a query string, so its
					// parameters are not sent.
					reqBuilder.url(reqURL).headers(headerBuilder.build()).get();
				} else {
					reqBuilder.url(reqURL).headers(headerBuilder.build()).method(method, body);
				}
			}
			
			// Create request to server
			Request request = reqBuilder.build();
			
			// Get the client
			OkHttpClient client = createClient();
			
			// Request server and register a callback for server response
			// when server responds, ResponseCallback is called.
			client.newCall(request).enqueue(new ResponseCallback(this, webRequest, callback, tag));
			
			
		} catch (final Exception e) {
			 // Runs synchronously on the caller's thread rather than through the UI-thread
			 // runnables, for example when an unparsable URL makes a builder throw.
			 callback.onFailure(tag, e.getMessage());
		}
	}
	
	
	
}

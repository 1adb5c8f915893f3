/*
 * Robolectric tests for WebRequest sending through HttpClientManager to a MockWebServer on a free
 * loopback port. GET puts form params in the query string, other methods send a form body, JSON
 * mode sends a Gson body, and each answer reaches the callback. The callback stores its arguments
 * in fields, and awaitAnswer runs the main looper until one callback has been called, since the
 * answer arrives through that looper.
 */
package com.TorraDor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.InetAddress;

/** Job 3: WebRequest through HttpClientManager against a local server. */
@RunWith(RobolectricTestRunner.class)
public class WebRequestTest {

	/**
	 * JUnit builds a new instance for each test, so the server and the recorded fields start fresh
	 * every time.
	 */
	private final MockWebServer server = new MockWebServer();
	private Activity activity;
	private String successTag, body, failureTag, message;
	private boolean onMainThread;

	/**
	 * Records its arguments; onSuccess also records whether it ran on the main looper's thread.
	 */
	private final WebRequest.RequestCallback callback = new WebRequest.RequestCallback() {
		@Override
		public void onSuccess(String tag, String response) {
			successTag = tag;
			body = response;
			onMainThread = Looper.myLooper() == Looper.getMainLooper();
		}

		@Override
		public void onFailure(String tag, String msg) {
			failureTag = tag;
			message = msg;
		}
	};

	@Before
	public void setUp() throws Exception {
		server.start(InetAddress.getByName("127.0.0.1"), 0);
		activity = Robolectric.buildActivity(Activity.class).setup().get();
	}

	@After
	public void tearDown() throws Exception {
		server.shutdown();
	}

	/** Runs the main looper until one of the callbacks has answered. */
	private void awaitAnswer() throws InterruptedException {
		// Idles the looper and sleeps 5 ms per round for up to 10 s; it does not fail on timeout,
		// so the asserts after it report the failure.
		long end = System.currentTimeMillis() + 10000;
		while (successTag == null && failureTag == null && System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(5);
		}
	}

	@Test
	public void getSendsQueryParamsAndHeadersAndHandsTheTrimmedBodyToTheUiThread() throws Exception {
		server.enqueue(new MockResponse().setBody("  pong \n"));
		WebRequest request = new WebRequest(activity);
		request.getFormParams().put("q", "cricket");
		request.getHeaders().put("X-Token", 7);
		// The integer header 7 must arrive as the string 7, and the body with spaces and a newline
		// around pong must reach onSuccess as just pong, on the main thread.
		request.sendRequest("GET", server.url("/ping").toString(), "t1", callback);

		RecordedRequest recorded = server.takeRequest();
		assertEquals("GET", recorded.getMethod());
		assertEquals("/ping?q=cricket", recorded.getPath());
		assertEquals("7", recorded.getHeader("X-Token"));
		awaitAnswer();
		assertEquals("t1", successTag);
		assertEquals("pong", body);
		assertTrue(onMainThread);
	}

	@Test
	public void anErrorStatusStillGoesToOnSuccess() throws Exception {
		// A 500 status is not treated as a failure, so its body reaches onSuccess.
		server.enqueue(new MockResponse().setResponseCode(500).setBody("down"));
		new WebRequest(activity).sendRequest("GET", server.url("/").toString(), "t", callback);
		awaitAnswer();
		assertEquals("down", body);
	}

	@Test
	public void otherMethodsSendAFormBody() throws Exception {
		server.enqueue(new MockResponse().setBody("ok"));
		WebRequest request = new WebRequest(activity);
		request.getFormParams().put("name", "bat");
		request.sendRequest("POST", server.url("/form").toString(), "t2", callback);

		RecordedRequest recorded = server.takeRequest();
		assertEquals("POST", recorded.getMethod());
		// For POST the params go in the url-encoded body, not the path.
		assertEquals("/form", recorded.getPath());
		assertEquals("name=bat", recorded.getBody().readUtf8());
		assertTrue(recorded.getHeader("Content-Type").startsWith("application/x-www-form-urlencoded"));
		awaitAnswer();
		assertEquals("t2", successTag);
	}

	@Test
	public void jsonModeSendsTheParamsAsAGsonBodyAndNoBodyOnGet() throws Exception {
		server.enqueue(new MockResponse().setBody("ok"));
		server.enqueue(new MockResponse().setBody("ok"));
		// Overriding getRequestMode to return 1 selects JSON mode; two responses are queued, one
		// for each request below.
		WebRequest request = new WebRequest(activity) {
			@Override
			public int getRequestMode() {
				return 1;
			}
		};
		request.getFormParams().put("overs", 20);
		request.sendRequest("PUT", server.url("/json").toString(), "t3", callback);
		RecordedRequest recorded = server.takeRequest();
		assertEquals("PUT", recorded.getMethod());
		assertEquals("{\"overs\":20}", recorded.getBody().readUtf8());
		assertTrue(recorded.getHeader("Content-Type").startsWith("application/json"));

		// In JSON mode a GET sends neither a body nor the params in its query string.
		request.sendRequest("GET", server.url("/json").toString(), "t4", callback);
		recorded = server.takeRequest();
		assertEquals("GET", recorded.getMethod());
		assertEquals("/json", recorded.getPath());
		assertEquals(0, recorded.getBodySize());
	}

	@Test
	public void aDroppedConnectionGoesToOnFailure() throws Exception {
		for (int i = 0; i < 3; i++) { // OkHttp may retry on a fresh connection
			server.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START));
		}
		new WebRequest(activity).sendRequest("GET", server.url("/").toString(), "t5", callback);
		awaitAnswer();
		assertEquals("t5", failureTag);
		assertNull(successTag);
	}

	@Test
	public void aBadUrlFailsAtOnce() {
		// OkHttp rejects the URL before any call is made, so onFailure runs inside sendRequest
		// with OkHttp's message, and no looper idling is needed.
		new WebRequest(activity).sendRequest("GET", "not a url", "t6", callback);
		assertEquals("t6", failureTag);
		assertEquals("unexpected url: not a url", message);
	}
}

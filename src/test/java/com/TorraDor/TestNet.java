package com.TorraDor;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.net.UnknownHostException;
import java.util.function.BooleanSupplier;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockWebServer;

/**
 * Test helper: points the app's shared HTTP client at no network or at a local MockWebServer, so
 * the screens' connectivity requests answer the same way on every machine.
 */
final class TestNet {

	private TestNet() {
	}

	/** Every request fails, as without a network. */
	static void offline() {
		HttpClientManager.getInstance().client = new OkHttpClient.Builder()
				.dns(host -> { throw new UnknownHostException(host); })
				.build();
	}

	/** Every request, whatever its host, is answered by the server on 127.0.0.1. */
	static void answeredBy(MockWebServer server) {
		HttpUrl target = server.url("/");
		HttpClientManager.getInstance().client = new OkHttpClient.Builder()
				.addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
						.url(chain.request().url().newBuilder().scheme("http").host(target.host()).port(target.port()).build())
						.build()))
				.build();
	}

	/** The app builds its own client again on the next request. */
	static void reset() {
		HttpClientManager.getInstance().client = null;
	}

	/** Runs the main looper until the condition holds (at most 10 s). */
	static void idleUntil(BooleanSupplier condition) throws InterruptedException {
		long end = System.currentTimeMillis() + 10000;
		while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(5);
		}
		shadowOf(Looper.getMainLooper()).idle();
	}
}

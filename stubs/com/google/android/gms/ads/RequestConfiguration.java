// Stand-in for the Google Mobile Ads SDK (not served by any registry here), so that the app's ad
// code runs. Only the members the app calls; no ad network, no ad content.

package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RequestConfiguration {

	private final List<String> testDeviceIds;

	private RequestConfiguration(List<String> testDeviceIds) {
		this.testDeviceIds = testDeviceIds;
	}

	public List<String> getTestDeviceIds() {
		return testDeviceIds;
	}

	public static class Builder {

		private List<String> testDeviceIds = Collections.emptyList();

		public Builder setTestDeviceIds(List<String> testDeviceIds) {
			this.testDeviceIds = testDeviceIds == null
					? Collections.<String>emptyList()
					: Collections.unmodifiableList(new ArrayList<>(testDeviceIds));
			return this;
		}

		public RequestConfiguration build() {
			return new RequestConfiguration(testDeviceIds);
		}
	}
}

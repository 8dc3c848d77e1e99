package com.google.home.google;

import kotlin.jvm.functions.Function0;

/**
 * INSTANCE is the only instance, and every invoke builds a new LastNetworkUploadSpeedTest.
 */
final class LastNetworkUploadSpeedTestDefault implements Function0 {
	@Override
	public final Object invoke() {
		// Reads the adapter field first; the value itself is unused.
		int tag = NetworkControlTrait.Attributes.Adapter.getTag;
		return new NetworkControlTrait.LastNetworkUploadSpeedTest(0L, 0.0F, null, 7, null);
	}

	private LastNetworkUploadSpeedTestDefault() {}

	static final LastNetworkUploadSpeedTestDefault INSTANCE = new LastNetworkUploadSpeedTestDefault();
}

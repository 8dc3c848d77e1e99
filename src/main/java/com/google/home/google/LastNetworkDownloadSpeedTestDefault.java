package com.google.home.google;

import kotlin.jvm.functions.Function0;

/**
 * Shared through INSTANCE; each invoke hands back a new LastNetworkDownloadSpeedTest, so results
 * never share identity.
 */
final class LastNetworkDownloadSpeedTestDefault implements Function0 {
	@Override
	public final Object invoke() {
		// Reads the adapter field first; the value itself is unused.
		int tag = NetworkControlTrait.Attributes.Adapter.getTag;
		return new NetworkControlTrait.LastNetworkDownloadSpeedTest(0.0F, 0L, null, 7, null);
	}

	private LastNetworkDownloadSpeedTestDefault() {}

	static final LastNetworkDownloadSpeedTestDefault INSTANCE = new LastNetworkDownloadSpeedTestDefault();
}

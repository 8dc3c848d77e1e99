/*
 * Singleton Function0 whose invoke constructs a fresh default
 * NetworkControlTrait.LastNetworkDownloadSpeedTest on every call, with no shared instance between
 * calls.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class LastNetworkDownloadSpeedTestDefault implements Function0 {
	@Override
	public final Object invoke() {
		return new NetworkControlTrait.LastNetworkDownloadSpeedTest();
	}

	private LastNetworkDownloadSpeedTestDefault() {}

	static final LastNetworkDownloadSpeedTestDefault INSTANCE = new LastNetworkDownloadSpeedTestDefault();
}

/*
 * Singleton Function0 whose invoke returns a newly built default
 * NetworkControlTrait.LastNetworkUploadSpeedTest on every call; INSTANCE is the sole instance.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class LastNetworkUploadSpeedTestDefault implements Function0 {
	@Override
	public final Object invoke() {
		return new NetworkControlTrait.LastNetworkUploadSpeedTest();
	}

	private LastNetworkUploadSpeedTestDefault() {}

	static final LastNetworkUploadSpeedTestDefault INSTANCE = new LastNetworkUploadSpeedTestDefault();
}

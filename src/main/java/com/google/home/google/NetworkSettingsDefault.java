/*
 * Singleton Function0 producing a new default NetworkControlTrait.NetworkSettings each time invoke
 * runs.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class NetworkSettingsDefault implements Function0 {
	@Override
	public final Object invoke() {
		return new NetworkControlTrait.NetworkSettings();
	}

	private NetworkSettingsDefault() {}

	static final NetworkSettingsDefault INSTANCE = new NetworkSettingsDefault();
}

/*
 * Singleton Function0 that returns a new default NetworkControlTrait.GuestNetworkSettings each
 * time it is invoked.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class GuestNetworkSettingsDefault implements Function0 {
	@Override
	public final Object invoke() {
		return new NetworkControlTrait.GuestNetworkSettings();
	}

	private GuestNetworkSettingsDefault() {}

	static final GuestNetworkSettingsDefault INSTANCE = new GuestNetworkSettingsDefault();
}

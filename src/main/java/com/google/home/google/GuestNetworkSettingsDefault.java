package com.google.home.google;

import kotlin.jvm.functions.Function0;

/**
 * Stateless supplier kept in INSTANCE; each invoke creates a new GuestNetworkSettings object.
 */
final class GuestNetworkSettingsDefault implements Function0 {
	@Override
	public final Object invoke() {
		// Reads the adapter field first; the value itself is unused.
		int tag = NetworkControlTrait.Attributes.Adapter.getTag;
		return new NetworkControlTrait.GuestNetworkSettings(null, 1, null);
	}

	private GuestNetworkSettingsDefault() {}

	static final GuestNetworkSettingsDefault INSTANCE = new GuestNetworkSettingsDefault();
}

package com.google.home.google;

import kotlin.jvm.functions.Function0;

/**
 * Private constructor leaves INSTANCE as the sole supplier; every call returns a new
 * NetworkSettings.
 */
final class NetworkSettingsDefault implements Function0 {
	@Override
	public final Object invoke() {
		// Reads the adapter field first; the value itself is unused.
		int tag = NetworkControlTrait.Attributes.Adapter.getTag;
		return new NetworkControlTrait.NetworkSettings(null, 1, null);
	}

	private NetworkSettingsDefault() {}

	static final NetworkSettingsDefault INSTANCE = new NetworkSettingsDefault();
}

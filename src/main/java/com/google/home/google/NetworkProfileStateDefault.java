package com.google.home.google;

import kotlin.jvm.functions.Function0;

/**
 * Single shared supplier; each invoke returns a new NetworkProfileState, never one seen by another
 * caller.
 */
final class NetworkProfileStateDefault implements Function0 {
	@Override
	public final Object invoke() {
		// Reads the adapter field first; the value itself is unused.
		int tag = NetworkControlTrait.Attributes.Adapter.getTag;
		return new NetworkControlTrait.NetworkProfileState(null, false, 3, null);
	}

	private NetworkProfileStateDefault() {}

	static final NetworkProfileStateDefault INSTANCE = new NetworkProfileStateDefault();
}

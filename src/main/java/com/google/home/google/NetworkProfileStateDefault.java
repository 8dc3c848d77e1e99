/*
 * Singleton Function0 whose invoke returns a fresh default
 * NetworkControlTrait.NetworkProfileState; the private constructor keeps INSTANCE unique.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class NetworkProfileStateDefault implements Function0 {
	@Override
	public final Object invoke() {
		return new NetworkControlTrait.NetworkProfileState();
	}

	private NetworkProfileStateDefault() {}

	static final NetworkProfileStateDefault INSTANCE = new NetworkProfileStateDefault();
}

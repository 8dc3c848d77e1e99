/*
 * Singleton Function0 that creates a new default MeterStateTrait.SupportedMeterState whenever it
 * is invoked.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class SupportedMeterStateDefault implements Function0 {
	@Override
	public final Object invoke() {
		return new MeterStateTrait.SupportedMeterState();
	}

	private SupportedMeterStateDefault() {}

	static final SupportedMeterStateDefault INSTANCE = new SupportedMeterStateDefault();
}

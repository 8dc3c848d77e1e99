package com.google.home.google;

import kotlin.jvm.functions.Function0;

/**
 * INSTANCE is the only instance, and each invoke hands back a new SupportedMeterState.
 */
final class SupportedMeterStateDefault implements Function0 {
	@Override
	public final Object invoke() {
		// Reads the adapter field first; the value itself is unused.
		int tag = MeterStateTrait.Attributes.Adapter.getTag;
		return new MeterStateTrait.SupportedMeterState(null, null, null, null, 0.0F, 0, 63, null);
	}

	private SupportedMeterStateDefault() {}

	static final SupportedMeterStateDefault INSTANCE = new SupportedMeterStateDefault();
}

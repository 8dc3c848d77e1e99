package com.google.home.google;

import kotlin.jvm.functions.Function0;

/**
 * Stateless and shared through INSTANCE; every invoke returns a new CurrentMeterStateData object.
 */
final class CurrentMeterStateDefault implements Function0 {
	@Override
	public final Object invoke() {
		// Reads the adapter field first; the value itself is unused.
		int tag = MeterStateTrait.Attributes.Adapter.getTag;
		return new MeterStateTrait.CurrentMeterStateData(null, null, null, 0L, 0L, 0.0F, 63, null);
	}

	private CurrentMeterStateDefault() {}

	static final CurrentMeterStateDefault INSTANCE = new CurrentMeterStateDefault();
}

package com.google.home.google;

import kotlin.jvm.functions.Function0;

/**
 * Private constructor leaves INSTANCE as the sole supplier; every invoke creates a new
 * MeterStates.
 */
final class MeterStatesDefault implements Function0 {
	@Override
	public final Object invoke() {
		// Reads the adapter field first; the value itself is unused.
		int tag = ((MeterStateTrait.FetchMeterStateHistoryCommand.Request.Adapter) null).getTag;
		return new MeterStateTrait.MeterStates(null, null, null, 7, null);
	}

	private MeterStatesDefault() {}

	static final MeterStatesDefault INSTANCE = new MeterStatesDefault();
}

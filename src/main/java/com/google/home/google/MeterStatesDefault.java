/*
 * Singleton Function0 returning a newly constructed default MeterStateTrait.MeterStates on every
 * invoke call.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class MeterStatesDefault implements Function0 {
	@Override
	public final Object invoke() {
		return new MeterStateTrait.MeterStates();
	}

	private MeterStatesDefault() {}

	static final MeterStatesDefault INSTANCE = new MeterStatesDefault();
}

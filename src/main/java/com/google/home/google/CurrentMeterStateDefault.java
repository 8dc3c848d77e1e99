/*
 * Singleton Function0 that builds a new default MeterStateTrait.CurrentMeterStateData on each
 * invoke, so no two callers share one instance.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class CurrentMeterStateDefault implements Function0 {
	@Override
	public final Object invoke() {
		return new MeterStateTrait.CurrentMeterStateData();
	}

	private CurrentMeterStateDefault() {}

	static final CurrentMeterStateDefault INSTANCE = new CurrentMeterStateDefault();
}

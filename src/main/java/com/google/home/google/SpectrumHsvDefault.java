/*
 * Singleton Function0 that returns a new default LightEffectsTrait.SpectrumHsv each time it is
 * invoked.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class SpectrumHsvDefault implements Function0 {
	@Override
	public final Object invoke() {
		return new LightEffectsTrait.SpectrumHsv();
	}

	private SpectrumHsvDefault() {}

	static final SpectrumHsvDefault INSTANCE = new SpectrumHsvDefault();
}

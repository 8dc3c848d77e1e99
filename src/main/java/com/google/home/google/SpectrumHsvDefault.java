package com.google.home.google;

import kotlin.jvm.functions.Function0;

/**
 * INSTANCE is the only instance; every invoke returns a new SpectrumHsv, never a shared one.
 */
final class SpectrumHsvDefault implements Function0 {
	@Override
	public final Object invoke() {
		// Reads the adapter field first; the value itself is unused.
		int tag = ((LightEffectsTrait.Color.Adapter) null).getTag;
		return new LightEffectsTrait.SpectrumHsv(0.0, 0.0, 0.0, 7, null);
	}

	private SpectrumHsvDefault() {}

	static final SpectrumHsvDefault INSTANCE = new SpectrumHsvDefault();
}

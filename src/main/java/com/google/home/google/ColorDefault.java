package com.google.home.google;

import kotlin.jvm.functions.Function0;

/**
 * Single shared instance; each invoke yields a new Color, so callers cannot see each other's
 * result.
 */
final class ColorDefault implements Function0 {
	@Override
	public final Object invoke() {
		// Reads the adapter field first; the value itself is unused.
		int tag = ((LightEffectsTrait.PulseEffectSetCommand.Request.Adapter) null).getTag;
		return new LightEffectsTrait.Color(null, 0, null, 0L, 15, null);
	}

	private ColorDefault() {}

	static final ColorDefault INSTANCE = new ColorDefault();
}

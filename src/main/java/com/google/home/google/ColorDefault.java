/*
 * Singleton Function0 whose invoke returns a freshly constructed default LightEffectsTrait.Color
 * on every call.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class ColorDefault implements Function0 {
	@Override
	public final Object invoke() {
		return new LightEffectsTrait.Color();
	}

	private ColorDefault() {}

	static final ColorDefault INSTANCE = new ColorDefault();
}

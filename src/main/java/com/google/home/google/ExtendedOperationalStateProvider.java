/*
 * Supplier that, on every invoke, looks up the trait built by ExtendedOperationalState.Companion
 * through the held TraitProvider and casts the result. A trait of another type would raise
 * ClassCastException at that cast.
 */
package com.google.home.google;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class ExtendedOperationalStateProvider implements Function0<ExtendedOperationalState> {
	@Override
	public final ExtendedOperationalState invoke() {
		TraitFactory factory = ExtendedOperationalState.Companion;
		return (ExtendedOperationalState) provider.trait(factory);
	}

	ExtendedOperationalStateProvider(TraitProvider provider) {
		this.provider = provider;
	}

	private final TraitProvider provider;
}

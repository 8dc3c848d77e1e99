/*
 * Function0 that resolves the OperationalState trait on demand. It passes
 * OperationalState.Companion to the TraitProvider given at construction and casts the returned
 * trait. A trait of another type fails at the cast.
 */
package com.google.home.google;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;
import com.google.home.matter.standard.OperationalState;

import kotlin.jvm.functions.Function0;

final class OperationalStateProvider implements Function0<OperationalState> {
	@Override
	public final OperationalState invoke() {
		TraitFactory factory = OperationalState.Companion;
		return (OperationalState) provider.trait(factory);
	}

	OperationalStateProvider(TraitProvider provider) {
		this.provider = provider;
	}

	private final TraitProvider provider;
}

/*
 * Each invoke fetches the OnOff trait from the held TraitProvider using the OnOff.Companion
 * factory and casts it. A new lookup happens every call, since nothing is stored.
 */
package com.google.home.google;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;
import com.google.home.matter.standard.OnOff;

import kotlin.jvm.functions.Function0;

final class OnOffProvider implements Function0<OnOff> {
	@Override
	public final OnOff invoke() {
		TraitFactory factory = OnOff.Companion;
		return (OnOff) provider.trait(factory);
	}

	OnOffProvider(TraitProvider provider) {
		this.provider = provider;
	}

	private final TraitProvider provider;
}

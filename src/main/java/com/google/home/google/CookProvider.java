/*
 * Each invoke asks the stored TraitProvider for the trait identified by the Cook.Companion factory
 * and casts the result to Cook. Nothing is cached between calls.
 */
package com.google.home.google;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class CookProvider implements Function0<Cook> {
	@Override
	public final Cook invoke() {
		TraitFactory factory = Cook.Companion;
		return (Cook) provider.trait(factory);
	}

	CookProvider(TraitProvider provider) {
		this.provider = provider;
	}

	private final TraitProvider provider;
}

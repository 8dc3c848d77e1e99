/*
 * Resolves the Locator trait, from the google package, through a stored TraitProvider whenever
 * this Kotlin zero-argument function is called.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;
import com.google.home.google.Locator;

import kotlin.jvm.functions.Function0;

final class LocatorProvider implements Function0<Locator> {
    private final TraitProvider traitProvider;

    LocatorProvider(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    /**
     * Looks the trait up by its companion factory on each call. A wrongly typed result throws
     * ClassCastException at the cast.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Locator invoke() {
        TraitFactory companion = (TraitFactory) Locator.Companion;
        return (Locator) this.traitProvider.trait(companion);
    }
}

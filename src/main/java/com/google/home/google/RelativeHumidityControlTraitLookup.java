/*
 * A raw zero-argument function that, on each invoke, asks the stored TraitProvider for the
 * RelativeHumidityControl trait via its Companion factory and returns it uncast as Object.
 */
package com.google.home.google;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class RelativeHumidityControlTraitLookup implements Function0 {
    private final TraitProvider traitProvider;

    @Override
    public final Object invoke() {
        return this.traitProvider.trait((TraitFactory) RelativeHumidityControl.Companion);
    }

    RelativeHumidityControlTraitLookup(TraitProvider traitProvider2) {
        this.traitProvider = traitProvider2;
    }
}

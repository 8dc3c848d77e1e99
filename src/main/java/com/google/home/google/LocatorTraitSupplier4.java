/*
 * Supplies the Locator trait from this package on demand by handing its companion factory to the
 * stored TraitProvider each time invoke runs.
 */
package com.google.home.google;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class LocatorTraitSupplier4 implements Function0<Locator> {
    private final TraitProvider traitProvider;

    LocatorTraitSupplier4(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    @Override
    public final Locator invoke() {
        // No caching: every call repeats the provider lookup.
        return (Locator) this.traitProvider.trait((TraitFactory) Locator.Companion);
    }
}

/*
 * Supplies the OnOff trait from this package on demand by passing the OnOff companion factory to
 * the stored TraitProvider on each invoke.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class OnOffTraitSupplierMatter implements Function0 {
    private final TraitProvider traitProvider;

    OnOffTraitSupplierMatter(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    @Override
    public final Object invoke() {
        // As a raw Function0, it returns the provider's result as Object without a cast.
        return this.traitProvider.trait((TraitFactory) OnOff.Companion);
    }
}

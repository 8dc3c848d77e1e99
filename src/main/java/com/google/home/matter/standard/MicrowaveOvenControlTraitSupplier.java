/*
 * On each invoke, gets the trait keyed by the MicrowaveOvenControl companion factory from the
 * stored TraitProvider and returns it, typed only as Object.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class MicrowaveOvenControlTraitSupplier implements Function0 {
    private final TraitProvider provider;

    MicrowaveOvenControlTraitSupplier(TraitProvider traitProvider) {
        this.provider = traitProvider;
    }

    @Override
    public final Object invoke() {
        // The companion is the lookup key. The cast checks the type even though the declared
        // return is Object.
        TraitFactory factory = (TraitFactory) MicrowaveOvenControl.Companion;
        return (MicrowaveOvenControl) this.provider.trait(factory);
    }
}

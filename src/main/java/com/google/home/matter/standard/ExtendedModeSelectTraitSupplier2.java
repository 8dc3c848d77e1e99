/*
 * On each invoke, fetches the trait keyed by the ExtendedModeSelect companion factory from the
 * stored TraitProvider and returns it cast to ExtendedModeSelect.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;
import com.google.home.google.ExtendedModeSelect;

import kotlin.jvm.functions.Function0;

final class ExtendedModeSelectTraitSupplier2 implements Function0<ExtendedModeSelect> {
    private final TraitProvider provider;

    ExtendedModeSelectTraitSupplier2(TraitProvider traitProvider) {
        this.provider = traitProvider;
    }

    @Override
    public final ExtendedModeSelect invoke() {
        // The companion doubles as the TraitFactory lookup key; a provider result of another type
        // makes the cast throw.
        TraitFactory factory = (TraitFactory) ExtendedModeSelect.Companion;
        return (ExtendedModeSelect) this.provider.trait(factory);
    }
}

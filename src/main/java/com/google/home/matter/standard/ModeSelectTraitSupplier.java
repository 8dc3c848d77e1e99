/*
 * On each invoke, gets the trait keyed by the ModeSelect companion factory from the stored
 * TraitProvider and returns it as ModeSelect.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class ModeSelectTraitSupplier implements Function0<ModeSelect> {
    private final TraitProvider provider;

    ModeSelectTraitSupplier(TraitProvider traitProvider) {
        this.provider = traitProvider;
    }

    @Override
    public final ModeSelect invoke() {
        // The companion object is the lookup key; a mismatched result fails the cast.
        TraitFactory factory = (TraitFactory) ModeSelect.Companion;
        return (ModeSelect) this.provider.trait(factory);
    }
}

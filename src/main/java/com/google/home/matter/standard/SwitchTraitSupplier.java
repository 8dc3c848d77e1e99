/*
 * Supplies the Switch trait lazily: construction only keeps the TraitProvider, and each invoke
 * queries it through the Switch companion factory.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class SwitchTraitSupplier implements Function0<Switch> {
    private final TraitProvider traitProvider;

    SwitchTraitSupplier(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    @Override
    public final Switch invoke() {
        // The cast throws ClassCastException if another trait type comes back.
        return (Switch) this.traitProvider.trait((TraitFactory) Switch.Companion);
    }
}

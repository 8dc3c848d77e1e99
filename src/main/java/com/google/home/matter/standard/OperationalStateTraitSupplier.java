package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class OperationalStateTraitSupplier implements Function0 {
    private final TraitProvider traitProvider;

    OperationalStateTraitSupplier(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    @Override
    public final Object invoke() {
        // Defers the OperationalState lookup; each invoke queries the provider again and stores
        // nothing.
        return this.traitProvider.trait((TraitFactory) OperationalState.Companion);
    }
}

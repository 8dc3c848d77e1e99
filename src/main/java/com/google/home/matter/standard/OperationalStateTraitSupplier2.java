/*
 * On each invoke, gets the trait keyed by the OperationalState companion factory from the stored
 * TraitProvider and returns it as Object.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class OperationalStateTraitSupplier2 implements Function0 {
    private final TraitProvider provider;

    OperationalStateTraitSupplier2(TraitProvider traitProvider) {
        this.provider = traitProvider;
    }

    @Override
    public final Object invoke() {
        // The companion serves as the lookup key; the cast throws if the provider returns another
        // type.
        TraitFactory factory = (TraitFactory) OperationalState.Companion;
        return (OperationalState) this.provider.trait(factory);
    }
}

/*
 * Each invoke asks the captured TraitProvider for the BooleanState trait, using its companion as
 * the factory key.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class BooleanStateTraitGetter implements Function0<BooleanState> {
    private final TraitProvider provider;

    BooleanStateTraitGetter(TraitProvider traitProvider) {
        this.provider = traitProvider;
    }

    @Override
    public final BooleanState invoke() {
        TraitFactory factory = (TraitFactory) BooleanState.Companion;
        // A non-null result that is not a BooleanState throws ClassCastException here; null is
        // returned as is.
        return (BooleanState) this.provider.trait(factory);
    }
}

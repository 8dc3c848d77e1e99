/*
 * Supplies the BooleanState trait lazily: the constructor only stores the TraitProvider, and each
 * invoke runs a fresh lookup through the BooleanState companion factory.
 */
package com.google.home.google;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;
import com.google.home.matter.standard.BooleanState;

import kotlin.jvm.functions.Function0;

final class BooleanStateTraitLookup implements Function0<BooleanState> {
    private final TraitProvider traitProvider;

    BooleanStateTraitLookup(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    @Override
    public final BooleanState invoke() {
        // The cast narrows the provider's result; a trait of another type throws
        // ClassCastException at this line.
        return (BooleanState) this.traitProvider.trait((TraitFactory) BooleanState.Companion);
    }
}

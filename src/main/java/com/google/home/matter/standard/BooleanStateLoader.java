/*
 * Lazily supplies the BooleanState trait by asking the held TraitProvider, on each invoke, for the
 * trait keyed by BooleanState's companion factory.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class BooleanStateLoader implements Function0<BooleanState> {
    private final TraitProvider traitProvider;

    @Override
    public final BooleanState invoke() {
        // The cast fails if the provider returns another type.
        return (BooleanState) traitProvider.trait((TraitFactory) BooleanState.Companion);
    }

    BooleanStateLoader(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }
}

/*
 * Resolves the BooleanState trait lazily through the TraitProvider held since construction, once
 * per invoke call.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class BooleanStateTraitResolver implements Function0<BooleanState> {
    private final TraitProvider provider;

    BooleanStateTraitResolver(TraitProvider traitProvider) {
        this.provider = traitProvider;
    }

    @Override
    public final BooleanState invoke() {
        TraitFactory factory = (TraitFactory) BooleanState.Companion;
        // The provider is queried again on every call; nothing is cached in this object.
        return (BooleanState) this.provider.trait(factory);
    }
}

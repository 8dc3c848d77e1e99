/*
 * On each invoke, gets the trait keyed by the OnOff companion factory from the stored
 * TraitProvider and returns it as Object.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class OnOffTraitFetcher implements Function0 {
    private final TraitProvider provider;

    OnOffTraitFetcher(TraitProvider traitProvider) {
        this.provider = traitProvider;
    }

    @Override
    public final Object invoke() {
        // The companion is the lookup key; the cast still throws on a mismatched type.
        TraitFactory factory = (TraitFactory) OnOff.Companion;
        return (OnOff) this.provider.trait(factory);
    }
}

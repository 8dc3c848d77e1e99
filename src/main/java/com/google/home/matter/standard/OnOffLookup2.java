/*
 * Returns the OnOff trait looked up anew on each invoke. The raw Function0 type exposes the result
 * as Object, but the cast still rejects a non-OnOff result.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class OnOffLookup2 implements Function0 {
    private final TraitProvider traitProvider;

    OnOffLookup2(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return (OnOff) this.traitProvider.trait((TraitFactory) OnOff.Companion);
    }
}

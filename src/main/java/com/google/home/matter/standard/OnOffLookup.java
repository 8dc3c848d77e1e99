/*
 * Fetches the OnOff trait from the provider on each invoke, with no caching; the cast returns a
 * null result unchanged and throws ClassCastException for any non-OnOff value.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class OnOffLookup implements Function0<OnOff> {
    private final TraitProvider traitProvider;

    OnOffLookup(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    @Override // kotlin.jvm.functions.Function0
    public final OnOff invoke() {
        return (OnOff) this.traitProvider.trait((TraitFactory) OnOff.Companion);
    }
}

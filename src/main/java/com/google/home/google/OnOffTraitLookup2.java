/*
 * A zero-argument function that, on each invoke, asks the TraitProvider captured at construction
 * for the OnOff trait through its Companion factory and casts the result.
 */
package com.google.home.google;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;
import com.google.home.matter.standard.OnOff;

import kotlin.jvm.functions.Function0;

final class OnOffTraitLookup2 implements Function0<OnOff> {
    private final TraitProvider traitProvider;

    @Override
    public final OnOff invoke() {
        return (OnOff) this.traitProvider.trait((TraitFactory) OnOff.Companion);
    }

    OnOffTraitLookup2(TraitProvider traitProvider2) {
        this.traitProvider = traitProvider2;
    }
}

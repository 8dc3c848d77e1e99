/*
 * Supplies the OnOff trait lazily: construction only stores the TraitProvider, and each invoke
 * looks up the trait through the OnOff companion factory.
 */
package com.google.home.google;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;
import com.google.home.matter.standard.OnOff;

import kotlin.jvm.functions.Function0;

final class OnOffTraitLookup3 implements Function0<OnOff> {
    private final TraitProvider traitProvider;

    OnOffTraitLookup3(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    @Override
    public final OnOff invoke() {
        // The cast to OnOff throws ClassCastException if the provider returns another type.
        return (OnOff) this.traitProvider.trait((TraitFactory) OnOff.Companion);
    }
}

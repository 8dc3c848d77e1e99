/*
 * Supplies the OnOff trait lazily: construction only stores the TraitProvider, and each invoke
 * looks up the trait through the OnOff companion factory.
 */
package com.google.home.google;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;
import com.google.home.matter.standard.OnOff;

import kotlin.jvm.functions.Function0;

final class OnOffTraitSupplier6 implements Function0<OnOff> {
    private final TraitProvider traitProvider;

    OnOffTraitSupplier6(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    @Override
    public final OnOff invoke() {
        // The lookup runs at call time, so repeated calls repeat it rather than reuse a result.
        return (OnOff) this.traitProvider.trait((TraitFactory) OnOff.Companion);
    }
}

/*
 * A lazy OnOff accessor: every invoke asks the TraitProvider supplied at construction for the
 * OnOff trait by its Companion key and casts the result.
 */
package com.google.home.google;

import com.google.home.TraitProvider;
import com.google.home.matter.standard.OnOff;

import kotlin.jvm.functions.Function0;

final class OnOffTraitFetch implements Function0<OnOff> {
    private final TraitProvider provider;

    @Override // kotlin.jvm.functions.Function0
    public final OnOff invoke() {
        return (OnOff) this.provider.trait(OnOff.Companion);
    }

    OnOffTraitFetch(TraitProvider traitProvider) {
        this.provider = traitProvider;
    }
}

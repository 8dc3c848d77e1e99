/*
 * Fetches the OnOff trait from the TraitProvider given at construction, using OnOff's Companion as
 * the TraitFactory, on each invoke.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class OnOffTraitProvider implements Function0<OnOff> {
    private final TraitProvider traitProvider;

    OnOffTraitProvider(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    @Override
    public final OnOff invoke() {
        // There is no caching; each call queries the provider again.
        return (OnOff) this.traitProvider.trait((TraitFactory) OnOff.Companion);
    }
}

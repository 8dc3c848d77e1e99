/*
 * Looks up the OnOff trait from the stored TraitProvider. Each invoke passes OnOff.Companion to
 * provider.trait and casts the result, with no caching.
 */
package com.google.home.matter.standard;

import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class OnOffLoader implements Function0<OnOff> {

    private final TraitProvider provider;

    OnOffLoader(TraitProvider traitProvider) {
        this.provider = traitProvider;
    }

    @Override
    public final OnOff invoke() {
        OnOff.Companion companion = OnOff.Companion;
        return (OnOff) this.provider.trait(companion);
    }
}

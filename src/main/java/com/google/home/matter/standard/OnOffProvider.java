/*
 * Resolves the OnOff trait from a stored TraitProvider each time this Kotlin zero-argument
 * function is invoked.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class OnOffProvider implements Function0<OnOff> {
    private final TraitProvider traitProvider;

    OnOffProvider(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    /**
     * The companion factory keys the lookup. The reply is cast, and nothing is cached between
     * calls.
     */
    @Override // kotlin.jvm.functions.Function0
    public final OnOff invoke() {
        TraitFactory companion = (TraitFactory) OnOff.Companion;
        return (OnOff) this.traitProvider.trait(companion);
    }
}

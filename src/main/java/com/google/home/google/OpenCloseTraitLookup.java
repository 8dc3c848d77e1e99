/*
 * A deferred lookup: each invoke asks the captured TraitProvider for the OpenClose trait by its
 * Companion key and casts the result.
 */
package com.google.home.google;

import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class OpenCloseTraitLookup implements Function0<OpenClose> {
    private final TraitProvider provider;

    @Override // kotlin.jvm.functions.Function0
    public final OpenClose invoke() {
        return (OpenClose) this.provider.trait(OpenClose.Companion);
    }

    OpenCloseTraitLookup(TraitProvider traitProvider) {
        this.provider = traitProvider;
    }
}

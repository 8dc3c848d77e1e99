/*
 * Looks up the OtaSoftwareUpdateProvider trait through the stored TraitProvider on each invoke,
 * keyed by its Companion; nothing is cached, null passes the cast, and any other type throws
 * ClassCastException.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class OtaSoftwareUpdateProviderLookup implements Function0<OtaSoftwareUpdateProvider> {
    private final TraitProvider traitProvider;

    OtaSoftwareUpdateProviderLookup(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    @Override // kotlin.jvm.functions.Function0
    public final OtaSoftwareUpdateProvider invoke() {
        return (OtaSoftwareUpdateProvider) this.traitProvider.trait((TraitFactory) OtaSoftwareUpdateProvider.Companion);
    }
}

/*
 * Each invoke asks the provider for the OtaSoftwareUpdateRequestor trait, using
 * OtaSoftwareUpdateRequestor.Companion as the key, and casts the result; null comes back as is,
 * and a mismatched type throws ClassCastException.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class OtaSoftwareUpdateRequestorLookup implements Function0<OtaSoftwareUpdateRequestor> {
    private final TraitProvider traitProvider;

    OtaSoftwareUpdateRequestorLookup(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    @Override // kotlin.jvm.functions.Function0
    public final OtaSoftwareUpdateRequestor invoke() {
        return (OtaSoftwareUpdateRequestor) this.traitProvider.trait((TraitFactory) OtaSoftwareUpdateRequestor.Companion);
    }
}

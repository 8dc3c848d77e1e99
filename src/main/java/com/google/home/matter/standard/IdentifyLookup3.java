/*
 * Each invoke fetches the Identify trait anew from the provider and casts it; a null result comes
 * back unchanged, and a non-Identify result throws ClassCastException.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class IdentifyLookup3 implements Function0<Identify> {
    private final TraitProvider traitProvider;

    IdentifyLookup3(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Identify invoke() {
        return (Identify) this.traitProvider.trait((TraitFactory) Identify.Companion);
    }
}

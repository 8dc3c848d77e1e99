/*
 * On every invoke, requests Identify from the stored provider using its Companion factory; no
 * value is kept between calls, and the cast lets null through but rejects other types.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class IdentifyLookup4 implements Function0<Identify> {
    private final TraitProvider traitProvider;

    IdentifyLookup4(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Identify invoke() {
        return (Identify) this.traitProvider.trait((TraitFactory) Identify.Companion);
    }
}

/*
 * Looks up the MeterIdentification trait from the TraitProvider given at construction. Each invoke
 * passes MeterIdentification.Companion to provider.trait and casts the result, with nothing
 * cached.
 */
package com.google.home.matter.standard;

import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class MeterIdentificationLoader implements Function0<MeterIdentification> {

    private final TraitProvider provider;

    MeterIdentificationLoader(TraitProvider traitProvider) {
        this.provider = traitProvider;
    }

    @Override
    public final MeterIdentification invoke() {
        MeterIdentification.Companion companion = MeterIdentification.Companion;
        return (MeterIdentification) this.provider.trait(companion);
    }
}

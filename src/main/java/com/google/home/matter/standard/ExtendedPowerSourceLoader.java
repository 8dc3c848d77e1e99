/*
 * Looks up the ExtendedPowerSource trait from com.google.home.google through the stored
 * TraitProvider. Each invoke passes ExtendedPowerSource.Companion to provider.trait and casts the
 * result, asking again each call.
 */
package com.google.home.matter.standard;

import com.google.home.TraitProvider;
import com.google.home.google.ExtendedPowerSource;

import kotlin.jvm.functions.Function0;

final class ExtendedPowerSourceLoader implements Function0<ExtendedPowerSource> {

    private final TraitProvider provider;

    ExtendedPowerSourceLoader(TraitProvider traitProvider) {
        this.provider = traitProvider;
    }

    @Override
    public final ExtendedPowerSource invoke() {
        ExtendedPowerSource.Companion companion = ExtendedPowerSource.Companion;
        return (ExtendedPowerSource) this.provider.trait(companion);
    }
}

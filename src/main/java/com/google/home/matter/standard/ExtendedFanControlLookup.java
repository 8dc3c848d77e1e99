/*
 * Deferred lookup that, each time it is invoked, asks the stored trait provider for the
 * ExtendedFanControl trait through that trait's companion factory.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;
import com.google.home.google.ExtendedFanControl;

import kotlin.jvm.functions.Function0;

final class ExtendedFanControlLookup implements Function0<ExtendedFanControl> {
    private final TraitProvider provider;

    ExtendedFanControlLookup(TraitProvider traitProvider) {
        this.provider = traitProvider;
    }

    @Override
    public final ExtendedFanControl invoke() {
        // Nothing is cached, so every call goes back to the provider.
        return (ExtendedFanControl) this.provider.trait((TraitFactory) ExtendedFanControl.Companion);
    }
}

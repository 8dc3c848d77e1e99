/*
 * Deferred lookup that, on each invocation, fetches the FanControl trait from the stored provider,
 * using the FanControl companion as the factory.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class FanControlLookup implements Function0<FanControl> {
    private final TraitProvider provider;

    FanControlLookup(TraitProvider traitProvider) {
        this.provider = traitProvider;
    }

    @Override
    public final FanControl invoke() {
        return (FanControl) this.provider.trait((TraitFactory) FanControl.Companion);
    }
}

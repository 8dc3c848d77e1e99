/*
 * Fetches the PowerSource trait from the TraitProvider given at construction on each invoke, and
 * returns it typed only as Object.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class PowerSourceTraitProvider implements Function0 {
    private final TraitProvider traitProvider;

    PowerSourceTraitProvider(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    @Override
    public final Object invoke() {
        // The cast checks the type, so a result of another type throws ClassCastException even
        // though the return type is Object.
        return (PowerSource) this.traitProvider.trait((TraitFactory) PowerSource.Companion);
    }
}

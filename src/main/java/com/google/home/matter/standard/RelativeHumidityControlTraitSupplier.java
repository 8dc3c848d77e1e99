/*
 * Supplies the RelativeHumidityControl trait from the google package on demand, querying the
 * stored TraitProvider through its companion factory on each invoke.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;
import com.google.home.google.RelativeHumidityControl;

import kotlin.jvm.functions.Function0;

final class RelativeHumidityControlTraitSupplier implements Function0 {
    private final TraitProvider traitProvider;

    RelativeHumidityControlTraitSupplier(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    @Override
    public final Object invoke() {
        // With the raw Function0, the result goes back as Object and no cast checks its type.
        return this.traitProvider.trait((TraitFactory) RelativeHumidityControl.Companion);
    }
}

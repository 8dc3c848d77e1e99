/*
 * Looks up the RefrigeratorAndTemperatureControlledCabinetMode trait through the stored
 * TraitProvider on every call and returns the result as an uncast Object.
 */
package com.google.home.matter.standard;

import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class RefrigeratorAndTemperatureControlledCabinetModeGetter implements Function0 {
    private final TraitProvider traitProvider;

    RefrigeratorAndTemperatureControlledCabinetModeGetter(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    @Override
    public final Object invoke() {
        return this.traitProvider.trait(RefrigeratorAndTemperatureControlledCabinetMode.Companion);
    }
}

/*
 * Returns a freshly constructed, empty ThermostatTrait.PresetStruct on each call, through the
 * single INSTANCE that the private constructor enforces.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class PresetStructFactory implements Function0<ThermostatTrait.PresetStruct> {
    static final PresetStructFactory INSTANCE = new PresetStructFactory();

    private PresetStructFactory() {
    }

    @Override
    public final ThermostatTrait.PresetStruct invoke() {
        return new ThermostatTrait.PresetStruct();
    }
}

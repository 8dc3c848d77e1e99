/*
 * Creates a new ThermostatTrait.PresetTypeStruct on every call, so no two callers share an object;
 * it is used only through the singleton INSTANCE.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class PresetTypeStructFactory implements Function0<ThermostatTrait.PresetTypeStruct> {
    static final PresetTypeStructFactory INSTANCE = new PresetTypeStructFactory();

    private PresetTypeStructFactory() {
    }

    @Override
    public final ThermostatTrait.PresetTypeStruct invoke() {
        return new ThermostatTrait.PresetTypeStruct();
    }
}

package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class PresetStructFactory implements Function0<ThermostatTrait.PresetStruct> {
    static final PresetStructFactory INSTANCE = new PresetStructFactory();

    private PresetStructFactory() {
    }

    @Override
    public final ThermostatTrait.PresetStruct invoke() {
        int unused = ThermostatTrait.Attributes.Adapter.initToken;
        // Mask 63 (binary 111111) selects defaults for all six fields, so every null is a
        // placeholder.
        return new ThermostatTrait.PresetStruct(null, null, null, null, null, null, 63, null);
    }
}

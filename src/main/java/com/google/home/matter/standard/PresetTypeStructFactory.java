package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class PresetTypeStructFactory implements Function0<ThermostatTrait.PresetTypeStruct> {
    static final PresetTypeStructFactory INSTANCE = new PresetTypeStructFactory();

    private PresetTypeStructFactory() {
    }

    @Override
    public final ThermostatTrait.PresetTypeStruct invoke() {
        int unused = ThermostatTrait.Attributes.Adapter.initToken;
        // Mask 7 (binary 111) selects defaults for all three fields, so the nulls and 0 are
        // placeholders.
        return new ThermostatTrait.PresetTypeStruct(null, (byte) 0, null, 7, null);
    }
}

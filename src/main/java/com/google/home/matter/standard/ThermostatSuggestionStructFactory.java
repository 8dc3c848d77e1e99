package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class ThermostatSuggestionStructFactory implements Function0<ThermostatTrait.ThermostatSuggestionStruct> {
    static final ThermostatSuggestionStructFactory INSTANCE = new ThermostatSuggestionStructFactory();

    private ThermostatSuggestionStructFactory() {
    }

    @Override
    public final ThermostatTrait.ThermostatSuggestionStruct invoke() {
        int unused = ThermostatTrait.Attributes.Adapter.initToken;
        // Mask 15 (binary 1111) selects defaults for all four fields, so the zeros and null are
        // only placeholders.
        return new ThermostatTrait.ThermostatSuggestionStruct((byte) 0, null, 0, 0, 15, null);
    }
}

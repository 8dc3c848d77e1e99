/*
 * Builds a fresh ThermostatTrait.ThermostatSuggestionStruct on every call, reached only through
 * INSTANCE, because the private constructor blocks any other instance.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class ThermostatSuggestionStructFactory implements Function0<ThermostatTrait.ThermostatSuggestionStruct> {
    static final ThermostatSuggestionStructFactory INSTANCE = new ThermostatSuggestionStructFactory();

    private ThermostatSuggestionStructFactory() {
    }

    @Override
    public final ThermostatTrait.ThermostatSuggestionStruct invoke() {
        return new ThermostatTrait.ThermostatSuggestionStruct();
    }
}

/*
 * Returns a new, empty ThermostatTrait.ThermostatSuggestionStruct on each call, through the single
 * shared INSTANCE, so callers never receive the same object twice.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class ThermostatSuggestionStructAltFactory implements Function0<ThermostatTrait.ThermostatSuggestionStruct> {
    static final ThermostatSuggestionStructAltFactory INSTANCE = new ThermostatSuggestionStructAltFactory();

    private ThermostatSuggestionStructAltFactory() {
    }

    @Override
    public final ThermostatTrait.ThermostatSuggestionStruct invoke() {
        return new ThermostatTrait.ThermostatSuggestionStruct();
    }
}

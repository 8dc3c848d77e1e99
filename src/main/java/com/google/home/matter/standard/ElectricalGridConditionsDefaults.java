/*
 * Creates a new ElectricalGridConditionsTrait.ElectricalGridConditionsStruct on every invoke,
 * through the single static instance that the private constructor allows.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class ElectricalGridConditionsDefaults implements Function0 {

    static final ElectricalGridConditionsDefaults instance = new ElectricalGridConditionsDefaults();

    @Override
    public final Object invoke() {
        return new ElectricalGridConditionsTrait.ElectricalGridConditionsStruct();
    }

    private ElectricalGridConditionsDefaults() {}
}

/*
 * Creates a new ElectricalGridConditionsTrait.ElectricalGridConditionsStruct on every invoke, so
 * callers never share one, through the single static instance.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class ElectricalGridConditionsChangedDefaults implements Function0 {

    static final ElectricalGridConditionsChangedDefaults instance = new ElectricalGridConditionsChangedDefaults();

    @Override
    public final Object invoke() {
        return new ElectricalGridConditionsTrait.ElectricalGridConditionsStruct();
    }

    private ElectricalGridConditionsChangedDefaults() {}
}

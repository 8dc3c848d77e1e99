package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

/**
 * Returns the same fixed ElectricalGridConditionsStruct as ElectricalGridConditionsDefaults, built
 * anew on every invoke.
 */
final class ElectricalGridConditionsBuilder implements Function0 {

    static final ElectricalGridConditionsBuilder instance = new ElectricalGridConditionsBuilder();

    @Override
    public final Object invoke() {
        // Read only for its side effect; the value is unused.
        int adapter = ElectricalGridConditionsTrait.Attributes.Adapter.zbb;
        return new ElectricalGridConditionsTrait.ElectricalGridConditionsStruct(0, null, (short) 0, null, (short) 0, null, 63, null);
    }

    private ElectricalGridConditionsBuilder() {}
}

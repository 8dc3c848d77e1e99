package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

/**
 * Stateless supplier shared through instance. Each invoke returns a new
 * ElectricalGridConditionsStruct built from the same fixed arguments.
 */
final class ElectricalGridConditionsDefaults implements Function0 {

    static final ElectricalGridConditionsDefaults instance = new ElectricalGridConditionsDefaults();

    @Override
    public final Object invoke() {
        // Read only for its side effect; the value is unused.
        int adapter = ElectricalGridConditionsTrait.Attributes.Adapter.zbb;
        return new ElectricalGridConditionsTrait.ElectricalGridConditionsStruct(0, null, (short) 0, null, (short) 0, null, 63, null);
    }

    private ElectricalGridConditionsDefaults() {}
}

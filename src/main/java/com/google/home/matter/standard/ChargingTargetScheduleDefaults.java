package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

/**
 * Stateless supplier shared through instance. Each invoke builds a new
 * ChargingTargetScheduleStruct after reading the GetTargetsCommand response adapter.
 */
final class ChargingTargetScheduleDefaults implements Function0 {

    static final ChargingTargetScheduleDefaults instance = new ChargingTargetScheduleDefaults();

    @Override
    public final Object invoke() {
        // Read only for its side effect; the value is unused.
        int adapter = ((EnergyEvseTrait.GetTargetsCommand.Response.Adapter) null).zba;
        return new EnergyEvseTrait.ChargingTargetScheduleStruct(null, null, 3, null);
    }

    private ChargingTargetScheduleDefaults() {}
}

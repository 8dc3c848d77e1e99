package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

/**
 * Stateless supplier shared through instance. Each invoke builds a new ChargingTargetStruct with a
 * zero leading short.
 */
final class ChargingTargetDefaults implements Function0 {

    static final ChargingTargetDefaults instance = new ChargingTargetDefaults();

    @Override
    public final Object invoke() {
        // Read only for its side effect; the value is unused.
        int adapter = ((EnergyEvseTrait.ChargingTargetScheduleStruct.Adapter) null).zba;
        return new EnergyEvseTrait.ChargingTargetStruct((short) 0, null, null, 7, null);
    }

    private ChargingTargetDefaults() {}
}

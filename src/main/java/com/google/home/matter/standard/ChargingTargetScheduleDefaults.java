/*
 * Builds a fresh EnergyEvseTrait.ChargingTargetScheduleStruct on every invoke, so no two callers
 * share a struct. The private constructor leaves the static instance as the only object.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class ChargingTargetScheduleDefaults implements Function0 {

    static final ChargingTargetScheduleDefaults instance = new ChargingTargetScheduleDefaults();

    @Override
    public final Object invoke() {
        return new EnergyEvseTrait.ChargingTargetScheduleStruct();
    }

    private ChargingTargetScheduleDefaults() {}
}

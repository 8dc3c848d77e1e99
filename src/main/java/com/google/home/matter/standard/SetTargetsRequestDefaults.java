/*
 * Creates a new EnergyEvseTrait.ChargingTargetScheduleStruct on each invoke, through the single
 * static instance that the private constructor allows.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class SetTargetsRequestDefaults implements Function0 {

    static final SetTargetsRequestDefaults instance = new SetTargetsRequestDefaults();

    @Override
    public final Object invoke() {
        return new EnergyEvseTrait.ChargingTargetScheduleStruct();
    }

    private SetTargetsRequestDefaults() {}
}

/*
 * Supplies a default-constructed EnergyEvseTrait.ChargingTargetStruct on each invoke call, through
 * one shared instance, since the constructor is private.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class ChargingTargetDefaults implements Function0 {

    static final ChargingTargetDefaults instance = new ChargingTargetDefaults();

    @Override
    public final Object invoke() {
        return new EnergyEvseTrait.ChargingTargetStruct();
    }

    private ChargingTargetDefaults() {}
}

/*
 * The singleton INSTANCE returns a new OccupancySensingTrait.HoldTimeLimitsStruct on every invoke;
 * the private constructor ensures INSTANCE is the only object of this class.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class HoldTimeLimitsFactory implements Function0 {
    static final HoldTimeLimitsFactory INSTANCE = new HoldTimeLimitsFactory();

    private HoldTimeLimitsFactory() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new OccupancySensingTrait.HoldTimeLimitsStruct();
    }
}

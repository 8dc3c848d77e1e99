/*
 * Singleton function that builds a new ReplacementProductStruct every time it is invoked.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class WaterTankLevelReplacementDefaults implements Function0 {
    static final WaterTankLevelReplacementDefaults INSTANCE = new WaterTankLevelReplacementDefaults();

    @Override
    public final Object invoke() {
        return new WaterTankLevelMonitoringTrait.ReplacementProductStruct();
    }

    private WaterTankLevelReplacementDefaults() {
    }
}

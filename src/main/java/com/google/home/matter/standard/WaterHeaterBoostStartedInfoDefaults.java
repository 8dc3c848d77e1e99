/*
 * Returns a fresh WaterHeaterBoostInfoStruct per call, the same struct type that
 * WaterHeaterBoostInfoDefaults produces.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class WaterHeaterBoostStartedInfoDefaults implements Function0 {
    static final WaterHeaterBoostStartedInfoDefaults INSTANCE = new WaterHeaterBoostStartedInfoDefaults();

    @Override
    public final Object invoke() {
        return new WaterHeaterManagementTrait.WaterHeaterBoostInfoStruct();
    }

    private WaterHeaterBoostStartedInfoDefaults() {
    }
}

/*
 * Stateless singleton that returns a newly built WaterHeaterBoostInfoStruct on each invoke.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class WaterHeaterBoostInfoDefaults implements Function0 {
    static final WaterHeaterBoostInfoDefaults INSTANCE = new WaterHeaterBoostInfoDefaults();

    @Override
    public final Object invoke() {
        return new WaterHeaterManagementTrait.WaterHeaterBoostInfoStruct();
    }

    private WaterHeaterBoostInfoDefaults() {
    }
}

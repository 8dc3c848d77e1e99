package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

/**
 * Stateless supplier shared through INSTANCE. Every call builds a new WaterHeaterBoostInfoStruct,
 * so callers never share one result.
 */
final class WaterHeaterBoostInfoDefaults implements Function0 {
    static final WaterHeaterBoostInfoDefaults INSTANCE = new WaterHeaterBoostInfoDefaults();

    @Override
    public final Object invoke() {
        int unused;
        WaterHeaterManagementTrait.BoostCommand.Request.Adapter adapter = null;
        unused = adapter.zeroTag;
        return new WaterHeaterManagementTrait.WaterHeaterBoostInfoStruct(0, null, null, null, null, null, 63, null);
    }

    private WaterHeaterBoostInfoDefaults() {
    }
}

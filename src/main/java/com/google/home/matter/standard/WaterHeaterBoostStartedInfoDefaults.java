package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

/**
 * Single shared instance with no state. Each invoke constructs a separate
 * WaterHeaterBoostInfoStruct, so mutating one never affects another.
 */
final class WaterHeaterBoostStartedInfoDefaults implements Function0 {
    static final WaterHeaterBoostStartedInfoDefaults INSTANCE = new WaterHeaterBoostStartedInfoDefaults();

    @Override
    public final Object invoke() {
        int unused;
        WaterHeaterManagementTrait.BoostStartedImpl.Adapter adapter = null;
        unused = adapter.payloadVersion;
        return new WaterHeaterManagementTrait.WaterHeaterBoostInfoStruct(0, null, null, null, null, null, 63, null);
    }

    private WaterHeaterBoostStartedInfoDefaults() {
    }
}

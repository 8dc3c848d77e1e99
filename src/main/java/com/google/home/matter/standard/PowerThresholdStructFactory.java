package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

/**
 * Stateless singleton; every invoke returns a new PowerThresholdStruct, never a shared one.
 */
final class PowerThresholdStructFactory implements Function0 {
    static final PowerThresholdStructFactory INSTANCE = new PowerThresholdStructFactory();

    @Override
    public final Object invoke() {
        // the value read here is unused
        int marker = ((CommodityTariffTrait.TariffComponentStruct.Adapter) null).initMarker;
        // Mask 7 (0b111) selects the declared defaults for all three leading parameters.
        return new CommodityTariffTrait.PowerThresholdStruct(null, null, null, 7, null);
    }

    private PowerThresholdStructFactory() {
    }
}

/*
 * Creates a new CommodityTariffTrait.PowerThresholdStruct with default construction on each
 * invoke, through a single shared, stateless INSTANCE.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class PowerThresholdStructFactory implements Function0 {
    static final PowerThresholdStructFactory INSTANCE = new PowerThresholdStructFactory();

    @Override
    public final Object invoke() {
        return new CommodityTariffTrait.PowerThresholdStruct();
    }

    private PowerThresholdStructFactory() {
    }
}

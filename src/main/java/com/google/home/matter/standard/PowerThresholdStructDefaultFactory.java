/*
 * Supplies a fresh default MeterIdentificationTrait.PowerThresholdStruct each time it is invoked,
 * through one shared stateless instance.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final /* synthetic */ class PowerThresholdStructDefaultFactory implements Function0 {
    static final PowerThresholdStructDefaultFactory INSTANCE = new PowerThresholdStructDefaultFactory();

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new MeterIdentificationTrait.PowerThresholdStruct();
    }

    /**
     * The constructor is private, so INSTANCE is the only instance.
     */
    private PowerThresholdStructDefaultFactory() {
    }
}

package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

/**
 * Stateless singleton; each invoke returns a new HoldTimeLimitsStruct, so no two callers receive
 * the same instance.
 */
final class HoldTimeLimitsFactory implements Function0 {
    static final HoldTimeLimitsFactory INSTANCE = new HoldTimeLimitsFactory();

    private HoldTimeLimitsFactory() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Read only for its side effect; the value is unused.
        int marker = OccupancySensingTrait.Attributes.Adapter.initMarker;
        return new OccupancySensingTrait.HoldTimeLimitsStruct((short) 0, (short) 0, (short) 0, 7, null);
    }
}

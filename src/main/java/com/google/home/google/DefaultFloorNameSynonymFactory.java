package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class DefaultFloorNameSynonymFactory implements Function0 {
    static final DefaultFloorNameSynonymFactory INSTANCE = new DefaultFloorNameSynonymFactory();

    @Override
    public final Object invoke() {
        // Read only for its side effect on the adapter class; the value is unused.
        int ignored = ((ElevatorControlTrait.ElevatorFloor.Adapter) null).zba;
        // Mask 3 (bits 0 and 1) defaults both FloorNameSynonym arguments, ignoring the nulls
        // passed.
        return new ElevatorControlTrait.FloorNameSynonym(null, null, 3, null);
    }

    private DefaultFloorNameSynonymFactory() {
    }
}

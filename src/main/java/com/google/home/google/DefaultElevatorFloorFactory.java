package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class DefaultElevatorFloorFactory implements Function0 {
    static final DefaultElevatorFloorFactory INSTANCE = new DefaultElevatorFloorFactory();

    @Override
    public final Object invoke() {
        // Read only for its side effect on the adapter class; the value is unused.
        int ignored = ElevatorControlTrait.Attributes.Adapter.zbb;
        // Mask 3 defaults both ElevatorFloor arguments; each call returns a new instance.
        return new ElevatorControlTrait.ElevatorFloor(null, null, 3, null);
    }

    private DefaultElevatorFloorFactory() {
    }
}

/*
 * Supplies a new default-constructed ElevatorControlTrait.ElevatorFloor on every invoke, through
 * the shared INSTANCE its private constructor allows.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class DefaultElevatorFloorFactory implements Function0 {
    static final DefaultElevatorFloorFactory INSTANCE = new DefaultElevatorFloorFactory();

    @Override
    public final Object invoke() {
        return new ElevatorControlTrait.ElevatorFloor();
    }

    private DefaultElevatorFloorFactory() {
    }
}

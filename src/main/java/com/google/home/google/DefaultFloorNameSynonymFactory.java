/*
 * Supplies a new default-constructed ElevatorControlTrait.FloorNameSynonym on every invoke,
 * through the shared INSTANCE its private constructor allows.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class DefaultFloorNameSynonymFactory implements Function0 {
    static final DefaultFloorNameSynonymFactory INSTANCE = new DefaultFloorNameSynonymFactory();

    @Override
    public final Object invoke() {
        return new ElevatorControlTrait.FloorNameSynonym();
    }

    private DefaultFloorNameSynonymFactory() {
    }
}

package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

/**
 * Stateless singleton; every invoke returns a new TrackPreferenceStruct, never a shared one.
 */
final class TrackPreferenceStructFactoryB implements Function0 {
    static final TrackPreferenceStructFactoryB INSTANCE = new TrackPreferenceStructFactoryB();

    @Override
    public final Object invoke() {
        // the value read here is unused
        // Mask 7 (0b111) selects the declared defaults for all three leading parameters, including
        // the byte.
        return new ContentLauncherTrait.TrackPreferenceStruct();
    }

    private TrackPreferenceStructFactoryB() {
    }
}

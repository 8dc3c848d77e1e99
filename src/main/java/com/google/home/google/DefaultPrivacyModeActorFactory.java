/*
 * Supplies a new default-constructed ExtendedDoorLockTrait.PrivacyModeActor on every invoke,
 * through the shared INSTANCE its private constructor allows.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class DefaultPrivacyModeActorFactory implements Function0 {
    static final DefaultPrivacyModeActorFactory INSTANCE = new DefaultPrivacyModeActorFactory();

    @Override
    public final Object invoke() {
        return new ExtendedDoorLockTrait.PrivacyModeActor();
    }

    private DefaultPrivacyModeActorFactory() {
    }
}

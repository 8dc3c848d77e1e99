package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class DefaultPrivacyModeActorFactory implements Function0 {
    static final DefaultPrivacyModeActorFactory INSTANCE = new DefaultPrivacyModeActorFactory();

    @Override
    public final Object invoke() {
        // Read only for its side effect on the adapter class; the value is unused.
        int ignored = ((ExtendedDoorLockTrait.PrivacyModeStateChangeImpl.Adapter) null).zba;
        // Mask 15 defaults all four arguments, so neither null nor either 0L passed reaches the
        // result.
        return new ExtendedDoorLockTrait.PrivacyModeActor(null, null, 0L, 0L, 15, null);
    }

    private DefaultPrivacyModeActorFactory() {
    }
}

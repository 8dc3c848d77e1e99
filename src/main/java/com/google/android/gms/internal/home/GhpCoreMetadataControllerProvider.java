/*
 * Supplies a new GhpCoreMetadataController on each invoke. It is built from the held manager
 * viewed as HomeSdkComponent, the stored AuthSettings and a boolean taken from the feature set.
 */
package com.google.android.gms.internal.home;

import java.util.Set;

import kotlin.jvm.functions.Function0;

/**
 * The flag is true only when flags contains com.google.home.WaitForDataReadyFeature.zza. The set is read when invoke
 * runs, not at construction.
 */
final class GhpCoreMetadataControllerProvider implements Function0<GhpCoreMetadataController> {
    private final HomeManagerImpl homeManager;
    private final AuthSettings authSettings;
    private final Set flags;

    @Override // kotlin.jvm.functions.Function0
    public final GhpCoreMetadataController invoke() {
        // This cast runs before the flag lookup, so a manager that does not implement
        // HomeSdkComponent makes invoke throw ClassCastException first.
        HomeSdkComponent component = (HomeSdkComponent) this.homeManager;
        boolean contains = flags.contains(com.google.home.WaitForDataReadyFeature.zza);
        AuthSettings authSettings = this.authSettings;
        return new GhpCoreMetadataController(component, authSettings, contains);
    }

    GhpCoreMetadataControllerProvider(HomeManagerImpl homeManager, AuthSettings authSettings, Set flags) {
        this.homeManager = homeManager;
        this.authSettings = authSettings;
        this.flags = flags;
    }
}

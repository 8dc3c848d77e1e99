package com.google.android.gms.internal.home;

import java.util.Set;

import kotlin.jvm.functions.Function0;

/**
 * The boolean passed on is true only when flags contains com.google.home.AutomationConsentMetadataFeature.zza. The set is
 * checked at invoke time.
 */
final class AutomationDiscoveryManagerProvider implements Function0<AutomationDiscoveryManager> {
    private final HomeManagerImpl homeManager;
    private final Set flags;

    @Override // kotlin.jvm.functions.Function0
    public final AutomationDiscoveryManager invoke() {
        return new AutomationDiscoveryManager(homeManager.getLiveManager(), flags.contains(com.google.home.AutomationConsentMetadataFeature.zza));
    }

    AutomationDiscoveryManagerProvider(HomeManagerImpl homeManager, Set flags) {
        this.homeManager = homeManager;
        this.flags = flags;
    }
}

/*
 * Supplies a new DevicesRepository on each invoke. The held HomeManagerImpl is passed as
 * HomeSdkComponent, together with its current account manager.
 */
package com.google.android.gms.internal.home;

import kotlin.jvm.functions.Function0;

final class DevicesRepositoryProvider implements Function0<DevicesRepository> {
    private final HomeManagerImpl homeManager;

    @Override // kotlin.jvm.functions.Function0
    public final DevicesRepository invoke() {
        HomeManagerImpl homeManager = this.homeManager;
        // The cast throws ClassCastException at invoke time if the manager does not implement
        // HomeSdkComponent.
        HomeSdkComponent component = (HomeSdkComponent) homeManager;
        GhpCoreMetadataController accountManager = homeManager.getAccountManager();
        return new DevicesRepository(component, accountManager);
    }

    DevicesRepositoryProvider(HomeManagerImpl homeManager) {
        this.homeManager = homeManager;
    }
}

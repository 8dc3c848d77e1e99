/*
 * Supplies a new DeviceFlowController on each invoke from the held HomeManagerImpl and the account
 * manager fetched from it during that call.
 */
package com.google.android.gms.internal.home;

import kotlin.jvm.functions.Function0;

final class DeviceFlowControllerProvider implements Function0<DeviceFlowController> {
    private final HomeManagerImpl homeManager;

    @Override // kotlin.jvm.functions.Function0
    public final DeviceFlowController invoke() {
        HomeManagerImpl homeManager = this.homeManager;
        return new DeviceFlowController(homeManager, homeManager.getAccountManager());
    }

    DeviceFlowControllerProvider(HomeManagerImpl homeManager) {
        this.homeManager = homeManager;
    }
}

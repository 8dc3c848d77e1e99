/*
 * Supplies a new CustomAppDataController on each invoke from the held HomeManagerImpl and the
 * account manager fetched from it during that call.
 */
package com.google.android.gms.internal.home;

import kotlin.jvm.functions.Function0;

final class CustomAppDataControllerProvider implements Function0<CustomAppDataController> {
    private final HomeManagerImpl homeManager;

    @Override // kotlin.jvm.functions.Function0
    public final CustomAppDataController invoke() {
        HomeManagerImpl homeManager = this.homeManager;
        return new CustomAppDataController(homeManager, homeManager.getAccountManager());
    }

    CustomAppDataControllerProvider(HomeManagerImpl homeManager) {
        this.homeManager = homeManager;
    }
}

/*
 * Supplies a new HomeRooms on each invoke from the held HomeManagerImpl and its current account
 * manager.
 */
package com.google.android.gms.internal.home;

import kotlin.jvm.functions.Function0;

final class HomeRoomsProvider implements Function0<HomeRooms> {
    private final HomeManagerImpl homeManager;

    @Override // kotlin.jvm.functions.Function0
    public final HomeRooms invoke() {
        HomeManagerImpl homeManager = this.homeManager;
        return new HomeRooms(homeManager, homeManager.getAccountManager());
    }

    HomeRoomsProvider(HomeManagerImpl homeManager) {
        this.homeManager = homeManager;
    }
}

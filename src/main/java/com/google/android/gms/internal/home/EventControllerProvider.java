/*
 * Supplies a new EventController on each invoke from the held HomeManagerImpl and the account
 * manager fetched from it during that call.
 */
package com.google.android.gms.internal.home;

import kotlin.jvm.functions.Function0;

final class EventControllerProvider implements Function0<EventController> {
    private final HomeManagerImpl homeManager;

    @Override // kotlin.jvm.functions.Function0
    public final EventController invoke() {
        HomeManagerImpl homeManager = this.homeManager;
        return new EventController(homeManager, homeManager.getAccountManager());
    }

    EventControllerProvider(HomeManagerImpl homeManager) {
        this.homeManager = homeManager;
    }
}

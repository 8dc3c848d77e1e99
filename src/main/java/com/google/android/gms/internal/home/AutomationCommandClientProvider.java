/*
 * Supplies an AutomationCommandClient on demand: each invoke builds a new client from the held
 * HomeManagerImpl, viewed as HomeManager, so no client is cached here.
 */
package com.google.android.gms.internal.home;

import com.google.home.HomeManager;

import kotlin.jvm.functions.Function0;

final class AutomationCommandClientProvider implements Function0<AutomationCommandClient> {
    private final HomeManagerImpl homeManager;

    @Override // kotlin.jvm.functions.Function0
    public final AutomationCommandClient invoke() {
        HomeManagerImpl homeManager = this.homeManager;
        return new AutomationCommandClient((HomeManager) homeManager);
    }

    AutomationCommandClientProvider(HomeManagerImpl homeManager) {
        this.homeManager = homeManager;
    }
}

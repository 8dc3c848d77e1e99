/*
 * Supplies a new AutomationObjectsRepository on each invoke, built from the held HomeManagerImpl
 * and the account manager that the manager returns at that moment rather than at construction.
 */
package com.google.android.gms.internal.home;

import kotlin.jvm.functions.Function0;

final class AutomationObjectsRepositoryProvider implements Function0<AutomationObjectsRepository> {
    private final HomeManagerImpl homeManager;

    @Override // kotlin.jvm.functions.Function0
    public final AutomationObjectsRepository invoke() {
        HomeManagerImpl homeManager = this.homeManager;
        return new AutomationObjectsRepository(homeManager, homeManager.getAccountManager());
    }

    AutomationObjectsRepositoryProvider(HomeManagerImpl homeManager) {
        this.homeManager = homeManager;
    }
}

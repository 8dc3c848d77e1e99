/*
 * Supplies a new HomeObjectsSource on each invoke. The held HomeManagerImpl is passed as
 * HomeSdkComponent, together with the account manager fetched from it during that call.
 */
package com.google.android.gms.internal.home;

import kotlin.jvm.functions.Function0;

final class HomeObjectsSourceProvider implements Function0<HomeObjectsSource> {
    private final HomeManagerImpl homeManager;

    @Override // kotlin.jvm.functions.Function0
    public final HomeObjectsSource invoke() {
        HomeManagerImpl homeManager = this.homeManager;
        HomeSdkComponent component = (HomeSdkComponent) homeManager;
        GhpCoreMetadataController accountManager = homeManager.getAccountManager();
        return new HomeObjectsSource(component, accountManager);
    }

    HomeObjectsSourceProvider(HomeManagerImpl homeManager) {
        this.homeManager = homeManager;
    }
}

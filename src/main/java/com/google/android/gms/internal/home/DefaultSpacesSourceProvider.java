/*
 * Supplies a new DefaultSpacesSource on each invoke from the held HomeManagerImpl and the account
 * manager obtained from it during that call.
 */
package com.google.android.gms.internal.home;

import kotlin.jvm.functions.Function0;

final class DefaultSpacesSourceProvider implements Function0<DefaultSpacesSource> {
    private final HomeManagerImpl homeManager;

    @Override // kotlin.jvm.functions.Function0
    public final DefaultSpacesSource invoke() {
        HomeManagerImpl homeManager = this.homeManager;
        HomeSdkComponent component = (HomeSdkComponent) homeManager;
        GhpCoreMetadataController accountManager = homeManager.getAccountManager();
        return new DefaultSpacesSource(homeManager, accountManager);
    }

    DefaultSpacesSourceProvider(HomeManagerImpl homeManager) {
        this.homeManager = homeManager;
    }
}

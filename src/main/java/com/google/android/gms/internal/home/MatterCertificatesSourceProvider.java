/*
 * Supplies a new MatterCertificatesSource on each invoke from the held HomeManagerImpl and the
 * account manager fetched from it during that call.
 */
package com.google.android.gms.internal.home;

import kotlin.jvm.functions.Function0;

final class MatterCertificatesSourceProvider implements Function0<MatterCertificatesSource> {
    private final HomeManagerImpl homeManager;

    @Override // kotlin.jvm.functions.Function0
    public final MatterCertificatesSource invoke() {
        HomeManagerImpl homeManager = this.homeManager;
        return new MatterCertificatesSource(homeManager, homeManager.getAccountManager());
    }

    MatterCertificatesSourceProvider(HomeManagerImpl homeManager) {
        this.homeManager = homeManager;
    }
}

/*
 * Supplies a new StructureController on each invoke. The held HomeManagerImpl is passed as
 * HomeSdkComponent, together with the account manager fetched from it during that call.
 */
package com.google.android.gms.internal.home;

import kotlin.jvm.functions.Function0;

final class StructureControllerProvider implements Function0<StructureController> {
    private final HomeManagerImpl homeManager;

    @Override // kotlin.jvm.functions.Function0
    public final StructureController invoke() {
        // Static field read; the value itself is unused.
        Object companion = StructureController.structureBuilder;
        HomeManagerImpl homeManager = this.homeManager;
        // The cast throws ClassCastException at invoke time if the manager does not implement
        // HomeSdkComponent.
        HomeSdkComponent component = (HomeSdkComponent) homeManager;
        GhpCoreMetadataController accountManager = homeManager.getAccountManager();
        return new StructureController(component, accountManager);
    }

    StructureControllerProvider(HomeManagerImpl homeManager) {
        this.homeManager = homeManager;
    }
}

/*
 * A deferred check: when invoked, it asks the owning HomeDeviceImpl whether it is the root device
 * and returns that answer boxed as a Boolean.
 */
package com.google.android.gms.internal.home;

import kotlin.jvm.functions.Function0;

final class PermissionCheckFunction implements Function0<Boolean> {
    private final HomeDeviceImpl owner;

    @Override // kotlin.jvm.functions.Function0
    public final Boolean invoke() {
        boolean isRoot = this.owner.isRootDevice();
        return new Boolean(isRoot);
    }

    PermissionCheckFunction(HomeDeviceImpl homeDeviceImpl) {
        this.owner = homeDeviceImpl;
    }
}

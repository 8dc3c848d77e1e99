/*
 * Stores a breadcrumb into a shared request-field map under the ScanNetworks command's breadcrumb
 * key, then returns Unit as a Kotlin one-argument callback.
 */
package com.google.home.matter.standard;

import java.util.Map;

import kotlin.ULong;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class ScanNetworksBreadcrumbSetter implements Function1 {
    private final Map map;

    ScanNetworksBreadcrumbSetter(Map map) {
        this.map = map;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any non-ULong argument fails this cast; repeated calls overwrite the stored breadcrumb.
        ULong breadcrumb = (ULong) obj;
        this.map.put(NetworkCommissioningTrait.ScanNetworksCommand.Request.CommandFields.breadcrumb, breadcrumb);
        return Unit.INSTANCE;
    }
}

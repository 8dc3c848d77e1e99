/*
 * Stores a breadcrumb into a shared request-field map under the AddOrUpdateWiFiNetwork command's
 * breadcrumb key, then returns Unit as a Kotlin one-argument callback.
 */
package com.google.home.matter.standard;

import java.util.Map;

import kotlin.ULong;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class AddOrUpdateWiFiNetworkBreadcrumbSetter implements Function1 {
    private final Map map;

    AddOrUpdateWiFiNetworkBreadcrumbSetter(Map map) {
        this.map = map;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException for any non-ULong argument; calling again overwrites
        // the value already stored under this key.
        ULong breadcrumb = (ULong) obj;
        this.map.put(NetworkCommissioningTrait.AddOrUpdateWiFiNetworkCommand.Request.CommandFields.breadcrumb, breadcrumb);
        return Unit.INSTANCE;
    }
}

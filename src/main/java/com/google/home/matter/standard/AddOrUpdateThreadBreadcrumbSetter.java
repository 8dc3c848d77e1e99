/*
 * Stores a breadcrumb into a shared request-field map under the AddOrUpdateThreadNetwork command's
 * breadcrumb key, then returns Unit as a Kotlin one-argument callback.
 */
package com.google.home.matter.standard;

import java.util.Map;

import kotlin.ULong;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class AddOrUpdateThreadBreadcrumbSetter implements Function1 {
    private final Map map;

    AddOrUpdateThreadBreadcrumbSetter(Map map) {
        this.map = map;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException for any argument that is not a ULong; a later call
        // replaces the earlier map entry.
        ULong breadcrumb = (ULong) obj;
        this.map.put(NetworkCommissioningTrait.AddOrUpdateThreadNetworkCommand.Request.CommandFields.breadcrumb, breadcrumb);
        return Unit.INSTANCE;
    }
}

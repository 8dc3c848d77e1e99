/*
 * Holds a single InteractionFilter, built once at class load from an empty first list and one
 * TraitQuery for the granted-permissions trait. Every caller gets that same instance.
 */
package com.google.android.gms.internal.home;

import com.google.nest.platform.mesh.interaction.InteractionFilter;
import com.google.nest.platform.mesh.interaction.TraitQuery;

import kotlin.collections.CollectionsKt;

public final class DefaultInteractionHolder {
    private static final InteractionFilter defaultInteraction = new InteractionFilter(CollectionsKt.emptyList(), CollectionsKt.listOf(new TraitQuery("home.platform.traits.state.GrantedPermissionsTrait")));

    public static final InteractionFilter getDefaultInteraction() {
        return defaultInteraction;
    }
}

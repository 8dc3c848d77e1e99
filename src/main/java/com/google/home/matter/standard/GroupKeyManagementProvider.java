/*
 * Resolves the GroupKeyManagement trait from a stored TraitProvider each time this Kotlin
 * zero-argument function is invoked.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class GroupKeyManagementProvider implements Function0<GroupKeyManagement> {
    private final TraitProvider traitProvider;

    GroupKeyManagementProvider(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    /**
     * Looks the trait up by its companion cast to TraitFactory. A reply of another type throws
     * ClassCastException, and nothing is cached.
     */
    @Override // kotlin.jvm.functions.Function0
    public final GroupKeyManagement invoke() {
        TraitFactory companion = (TraitFactory) GroupKeyManagement.Companion;
        return (GroupKeyManagement) this.traitProvider.trait(companion);
    }
}

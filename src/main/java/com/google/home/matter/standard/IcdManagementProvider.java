/*
 * Resolves the IcdManagement trait from a stored TraitProvider each time this Kotlin zero-argument
 * function is invoked.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class IcdManagementProvider implements Function0<IcdManagement> {
    private final TraitProvider traitProvider;

    IcdManagementProvider(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    /**
     * The companion, cast to TraitFactory, selects the trait. Each call queries the provider
     * afresh.
     */
    @Override // kotlin.jvm.functions.Function0
    public final IcdManagement invoke() {
        TraitFactory companion = (TraitFactory) IcdManagement.Companion;
        return (IcdManagement) this.traitProvider.trait(companion);
    }
}

/*
 * Resolves the AdministratorCommissioning trait from a stored TraitProvider whenever this Kotlin
 * zero-argument function is called.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class AdministratorCommissioningProvider implements Function0<AdministratorCommissioning> {
    private final TraitProvider traitProvider;

    AdministratorCommissioningProvider(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    /**
     * Hands the companion, cast to TraitFactory, to the provider and casts the reply. The cast
     * throws ClassCastException if the reply is another type.
     */
    @Override // kotlin.jvm.functions.Function0
    public final AdministratorCommissioning invoke() {
        TraitFactory companion = (TraitFactory) AdministratorCommissioning.Companion;
        return (AdministratorCommissioning) this.traitProvider.trait(companion);
    }
}

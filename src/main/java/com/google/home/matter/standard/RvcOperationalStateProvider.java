/*
 * Resolves the RvcOperationalState trait from a stored TraitProvider each time this Kotlin
 * zero-argument function is invoked.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class RvcOperationalStateProvider implements Function0<RvcOperationalState> {
    private final TraitProvider traitProvider;

    RvcOperationalStateProvider(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    /**
     * Looks the trait up by its companion factory and casts the reply. Nothing is cached between
     * calls.
     */
    @Override
    public final RvcOperationalState invoke() {
        TraitFactory companion = (TraitFactory) RvcOperationalState.Companion;
        return (RvcOperationalState) this.traitProvider.trait(companion);
    }
}

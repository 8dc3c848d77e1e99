/*
 * Resolves the RvcRunMode trait from a stored TraitProvider each time this Kotlin zero-argument
 * function is invoked.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class RvcRunModeProvider implements Function0<RvcRunMode> {
    private final TraitProvider traitProvider;

    RvcRunModeProvider(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    /**
     * Uses the companion as the TraitFactory key. Every call repeats the lookup and cast.
     */
    @Override
    public final RvcRunMode invoke() {
        TraitFactory companion = (TraitFactory) RvcRunMode.Companion;
        return (RvcRunMode) this.traitProvider.trait(companion);
    }
}

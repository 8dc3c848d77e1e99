/*
 * Resolves the RvcCleanMode trait from a stored TraitProvider each time this Kotlin zero-argument
 * function is invoked.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class RvcCleanModeProvider implements Function0<RvcCleanMode> {
    private final TraitProvider traitProvider;

    RvcCleanModeProvider(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    /**
     * The companion, cast to TraitFactory, keys the lookup. Each call queries the provider again.
     */
    @Override
    public final RvcCleanMode invoke() {
        TraitFactory companion = (TraitFactory) RvcCleanMode.Companion;
        return (RvcCleanMode) this.traitProvider.trait(companion);
    }
}

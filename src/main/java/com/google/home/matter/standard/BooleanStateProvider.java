/*
 * Resolves the BooleanState trait from a stored TraitProvider each time this Kotlin zero-argument
 * function is invoked.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class BooleanStateProvider implements Function0<BooleanState> {
    private final TraitProvider traitProvider;

    BooleanStateProvider(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    /**
     * Looks the trait up by its companion factory on every call. A result of another type fails
     * the cast with ClassCastException.
     */
    @Override // kotlin.jvm.functions.Function0
    public final BooleanState invoke() {
        TraitFactory companion = (TraitFactory) BooleanState.Companion;
        return (BooleanState) this.traitProvider.trait(companion);
    }
}

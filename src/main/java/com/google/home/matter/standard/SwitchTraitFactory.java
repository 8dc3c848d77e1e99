/*
 * Resolves the Switch trait lazily. Each invoke queries the stored TraitProvider with
 * Switch.Companion as the TraitFactory and casts the answer to Switch.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class SwitchTraitFactory implements Function0<Switch> {
    private final TraitProvider traitProvider;

    SwitchTraitFactory(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    @Override
    public Switch invoke() {
        // A provider result of another type fails here with ClassCastException. The lookup repeats
        // on every call.
        return (Switch) this.traitProvider.trait((TraitFactory) Switch.Companion);
    }
}

/*
 * Asks the TraitProvider held since construction for the ExtendedOperationalState trait each time
 * it is called, passing that trait's Companion as the key and casting the result to
 * ExtendedOperationalState.
 */
package com.google.home.matter.standard;

import com.google.home.TraitProvider;
import com.google.home.google.ExtendedOperationalState;

import kotlin.jvm.functions.Function0;

final class ExtendedOperationalStateGetter implements Function0<ExtendedOperationalState> {
    private final TraitProvider traitProvider;

    ExtendedOperationalStateGetter(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    @Override
    public final ExtendedOperationalState invoke() {
        return (ExtendedOperationalState) this.traitProvider.trait(ExtendedOperationalState.Companion);
    }
}

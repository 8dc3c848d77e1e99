/*
 * Resolves the ServiceArea trait from a stored TraitProvider each time this Kotlin zero-argument
 * function is invoked.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class ServiceAreaProvider implements Function0<ServiceArea> {
    private final TraitProvider traitProvider;

    ServiceAreaProvider(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    /**
     * Passes the companion, cast to TraitFactory, and casts the reply. A reply of another type
     * throws ClassCastException.
     */
    @Override // kotlin.jvm.functions.Function0
    public final ServiceArea invoke() {
        TraitFactory companion = (TraitFactory) ServiceArea.Companion;
        return (ServiceArea) this.traitProvider.trait(companion);
    }
}

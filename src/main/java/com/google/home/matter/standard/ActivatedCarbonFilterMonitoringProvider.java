/*
 * Resolves the ActivatedCarbonFilterMonitoring trait from a stored TraitProvider each time this
 * Kotlin zero-argument function is invoked.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class ActivatedCarbonFilterMonitoringProvider implements Function0<ActivatedCarbonFilterMonitoring> {
    private final TraitProvider traitProvider;

    ActivatedCarbonFilterMonitoringProvider(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    /**
     * Uses the trait's companion, cast to TraitFactory, as the lookup key. The result is not
     * cached, so every call repeats the lookup.
     */
    @Override
    public final ActivatedCarbonFilterMonitoring invoke() {
        TraitFactory companion = (TraitFactory) ActivatedCarbonFilterMonitoring.Companion;
        return (ActivatedCarbonFilterMonitoring) this.traitProvider.trait(companion);
    }
}

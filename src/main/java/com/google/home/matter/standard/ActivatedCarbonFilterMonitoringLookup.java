/*
 * Deferred trait lookup that holds a trait provider and, each time it is invoked, asks that
 * provider for the ActivatedCarbonFilterMonitoring trait through the trait's companion factory.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class ActivatedCarbonFilterMonitoringLookup implements Function0<ActivatedCarbonFilterMonitoring> {
    private final TraitProvider provider;

    ActivatedCarbonFilterMonitoringLookup(TraitProvider traitProvider) {
        this.provider = traitProvider;
    }

    @Override
    public final ActivatedCarbonFilterMonitoring invoke() {
        // The cast throws ClassCastException if the provider returns some other trait type.
        return (ActivatedCarbonFilterMonitoring) this.provider.trait((TraitFactory) ActivatedCarbonFilterMonitoring.Companion);
    }
}

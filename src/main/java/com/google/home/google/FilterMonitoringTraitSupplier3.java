/*
 * Supplies the FilterMonitoring trait from this package on demand: each invoke hands its companion
 * factory to the stored TraitProvider and returns the result.
 */
package com.google.home.google;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class FilterMonitoringTraitSupplier3 implements Function0<FilterMonitoring> {
    private final TraitProvider traitProvider;

    FilterMonitoringTraitSupplier3(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    @Override
    public final FilterMonitoring invoke() {
        // Nothing is cached, so repeated calls repeat the provider lookup.
        return (FilterMonitoring) this.traitProvider.trait((TraitFactory) FilterMonitoring.Companion);
    }
}

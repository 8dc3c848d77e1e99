/*
 * A deferred lookup: each invoke asks the TraitProvider held since construction for the
 * FilterMonitoring trait by its Companion key and casts the result.
 */
package com.google.home.google;

import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class FilterMonitoringTraitLookup implements Function0<FilterMonitoring> {
    private final TraitProvider provider;

    @Override // kotlin.jvm.functions.Function0
    public final FilterMonitoring invoke() {
        return (FilterMonitoring) this.provider.trait(FilterMonitoring.Companion);
    }

    FilterMonitoringTraitLookup(TraitProvider traitProvider) {
        this.provider = traitProvider;
    }
}

/*
 * A zero-argument function that, on each invoke, asks the TraitProvider captured at construction
 * for the FilterMonitoring trait through its Companion factory and casts the result.
 */
package com.google.home.google;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class FilterMonitoringTraitLookup2 implements Function0<FilterMonitoring> {
    private final TraitProvider traitProvider;

    @Override
    public final FilterMonitoring invoke() {
        return (FilterMonitoring) this.traitProvider.trait((TraitFactory) FilterMonitoring.Companion);
    }

    FilterMonitoringTraitLookup2(TraitProvider traitProvider2) {
        this.traitProvider = traitProvider2;
    }
}

/*
 * A lazy accessor for the PreFilterMonitoring trait: each invoke queries the captured
 * TraitProvider by the trait's Companion key and casts the result.
 */
package com.google.home.google;

import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class PreFilterMonitoringTraitFetch implements Function0<PreFilterMonitoring> {
    private final TraitProvider provider;

    @Override // kotlin.jvm.functions.Function0
    public final PreFilterMonitoring invoke() {
        return (PreFilterMonitoring) this.provider.trait(PreFilterMonitoring.Companion);
    }

    PreFilterMonitoringTraitFetch(TraitProvider traitProvider) {
        this.provider = traitProvider;
    }
}

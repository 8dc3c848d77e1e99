/*
 * Supplies the HepaFilterMonitoring trait lazily: construction only keeps the TraitProvider, and
 * each invoke asks it for the trait through the HepaFilterMonitoring companion factory.
 */
package com.google.home.google;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;
import com.google.home.matter.standard.HepaFilterMonitoring;

import kotlin.jvm.functions.Function0;

final class HepaFilterMonitoringTraitSupplier2 implements Function0<HepaFilterMonitoring> {
    private final TraitProvider traitProvider;

    HepaFilterMonitoringTraitSupplier2(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    @Override
    public final HepaFilterMonitoring invoke() {
        // The cast to HepaFilterMonitoring throws ClassCastException if the provider returns
        // another trait type.
        return (HepaFilterMonitoring) this.traitProvider.trait((TraitFactory) HepaFilterMonitoring.Companion);
    }
}

/*
 * Looks up the HepaFilterMonitoring trait from the TraitProvider given at construction. Each
 * invoke passes HepaFilterMonitoring.Companion to provider.trait and casts the result, with
 * nothing cached.
 */
package com.google.home.matter.standard;

import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class HepaFilterMonitoringLoader implements Function0<HepaFilterMonitoring> {

    private final TraitProvider provider;

    HepaFilterMonitoringLoader(TraitProvider traitProvider) {
        this.provider = traitProvider;
    }

    @Override
    public final HepaFilterMonitoring invoke() {
        HepaFilterMonitoring.Companion companion = HepaFilterMonitoring.Companion;
        return (HepaFilterMonitoring) this.provider.trait(companion);
    }
}

/*
 * Resolves the HepaFilterMonitoring trait from a stored TraitProvider each time this Kotlin
 * zero-argument function is invoked.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class HepaFilterMonitoringProvider implements Function0<HepaFilterMonitoring> {
    private final TraitProvider traitProvider;

    HepaFilterMonitoringProvider(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    /**
     * Passes the companion as the TraitFactory key and casts the result. The lookup repeats on
     * every call.
     */
    @Override
    public final HepaFilterMonitoring invoke() {
        TraitFactory companion = (TraitFactory) HepaFilterMonitoring.Companion;
        return (HepaFilterMonitoring) this.traitProvider.trait(companion);
    }
}

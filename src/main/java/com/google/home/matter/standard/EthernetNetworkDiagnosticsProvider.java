/*
 * Resolves the EthernetNetworkDiagnostics trait from a stored TraitProvider each time this Kotlin
 * zero-argument function is invoked.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class EthernetNetworkDiagnosticsProvider implements Function0<EthernetNetworkDiagnostics> {
    private final TraitProvider traitProvider;

    EthernetNetworkDiagnosticsProvider(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    /**
     * The companion acts as the TraitFactory key for the lookup. Nothing is cached, and a wrongly
     * typed reply throws ClassCastException at the cast.
     */
    @Override // kotlin.jvm.functions.Function0
    public final EthernetNetworkDiagnostics invoke() {
        TraitFactory companion = (TraitFactory) EthernetNetworkDiagnostics.Companion;
        return (EthernetNetworkDiagnostics) this.traitProvider.trait(companion);
    }
}

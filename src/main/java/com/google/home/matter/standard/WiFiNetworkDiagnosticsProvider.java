/*
 * Resolves the WiFiNetworkDiagnostics trait from a stored TraitProvider each time this Kotlin
 * zero-argument function is invoked.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class WiFiNetworkDiagnosticsProvider implements Function0<WiFiNetworkDiagnostics> {
    private final TraitProvider traitProvider;

    WiFiNetworkDiagnosticsProvider(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    /**
     * Looks the trait up by its companion factory and casts the result. No result is kept between
     * calls, so each call repeats the lookup.
     */
    @Override // kotlin.jvm.functions.Function0
    public final WiFiNetworkDiagnostics invoke() {
        TraitFactory companion = (TraitFactory) WiFiNetworkDiagnostics.Companion;
        return (WiFiNetworkDiagnostics) this.traitProvider.trait(companion);
    }
}

/*
 * Requests ThreadNetworkDiagnostics from the provider on each invoke, keyed by
 * ThreadNetworkDiagnostics.Companion, with nothing cached; the cast passes null through and throws
 * ClassCastException for any other type.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class ThreadNetworkDiagnosticsLookup implements Function0<ThreadNetworkDiagnostics> {
    private final TraitProvider traitProvider;

    ThreadNetworkDiagnosticsLookup(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    @Override // kotlin.jvm.functions.Function0
    public final ThreadNetworkDiagnostics invoke() {
        return (ThreadNetworkDiagnostics) this.traitProvider.trait((TraitFactory) ThreadNetworkDiagnostics.Companion);
    }
}

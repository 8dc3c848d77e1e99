/*
 * Resolves the ThreadNetworkDiagnostics trait from a stored TraitProvider each time this Kotlin
 * zero-argument function is invoked.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class ThreadNetworkDiagnosticsProvider implements Function0<ThreadNetworkDiagnostics> {
    private final TraitProvider traitProvider;

    ThreadNetworkDiagnosticsProvider(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    /**
     * The companion, cast to TraitFactory, keys the lookup. The reply is cast, and each call
     * queries the provider afresh.
     */
    @Override // kotlin.jvm.functions.Function0
    public final ThreadNetworkDiagnostics invoke() {
        TraitFactory companion = (TraitFactory) ThreadNetworkDiagnostics.Companion;
        return (ThreadNetworkDiagnostics) this.traitProvider.trait(companion);
    }
}

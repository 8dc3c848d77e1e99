/*
 * Resolves the SoftwareDiagnostics trait from a stored TraitProvider each time this Kotlin
 * zero-argument function is invoked.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class SoftwareDiagnosticsProvider implements Function0<SoftwareDiagnostics> {
    private final TraitProvider traitProvider;

    SoftwareDiagnosticsProvider(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    /**
     * The companion factory selects the trait. The result is cast and not cached, so every call
     * performs a fresh lookup.
     */
    @Override // kotlin.jvm.functions.Function0
    public final SoftwareDiagnostics invoke() {
        TraitFactory companion = (TraitFactory) SoftwareDiagnostics.Companion;
        return (SoftwareDiagnostics) this.traitProvider.trait(companion);
    }
}

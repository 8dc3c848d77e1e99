/*
 * Resolves the GeneralDiagnostics trait from a stored TraitProvider each time this Kotlin
 * zero-argument function is invoked.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class GeneralDiagnosticsProvider implements Function0<GeneralDiagnostics> {
    private final TraitProvider traitProvider;

    GeneralDiagnosticsProvider(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    /**
     * Uses the companion factory as the key. The result is cast and not cached, so repeated calls
     * query the provider again.
     */
    @Override // kotlin.jvm.functions.Function0
    public final GeneralDiagnostics invoke() {
        TraitFactory companion = (TraitFactory) GeneralDiagnostics.Companion;
        return (GeneralDiagnostics) this.traitProvider.trait(companion);
    }
}

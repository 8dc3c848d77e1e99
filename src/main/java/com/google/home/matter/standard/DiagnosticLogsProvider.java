/*
 * Resolves the DiagnosticLogs trait from a stored TraitProvider each time this Kotlin
 * zero-argument function is invoked.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class DiagnosticLogsProvider implements Function0<DiagnosticLogs> {
    private final TraitProvider traitProvider;

    DiagnosticLogsProvider(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    /**
     * Uses the companion, cast to TraitFactory, as the key and casts the result back. The lookup
     * is repeated on every call.
     */
    @Override // kotlin.jvm.functions.Function0
    public final DiagnosticLogs invoke() {
        TraitFactory companion = (TraitFactory) DiagnosticLogs.Companion;
        return (DiagnosticLogs) this.traitProvider.trait(companion);
    }
}

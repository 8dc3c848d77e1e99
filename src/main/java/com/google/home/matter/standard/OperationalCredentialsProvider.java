/*
 * Resolves the OperationalCredentials trait from a stored TraitProvider each time this Kotlin
 * zero-argument function is invoked.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class OperationalCredentialsProvider implements Function0<OperationalCredentials> {
    private final TraitProvider traitProvider;

    OperationalCredentialsProvider(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    /**
     * Hands the companion, as a TraitFactory, to the provider. The result is cast back, and a
     * wrong type throws ClassCastException.
     */
    @Override // kotlin.jvm.functions.Function0
    public final OperationalCredentials invoke() {
        TraitFactory companion = (TraitFactory) OperationalCredentials.Companion;
        return (OperationalCredentials) this.traitProvider.trait(companion);
    }
}

/*
 * Resolves the BooleanStateConfiguration trait from a stored TraitProvider each time this Kotlin
 * zero-argument function is invoked.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class BooleanStateConfigurationProvider implements Function0<BooleanStateConfiguration> {
    private final TraitProvider traitProvider;

    BooleanStateConfigurationProvider(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    /**
     * Passes the companion as a TraitFactory and casts the provider's result. No caching is done,
     * so each call looks up the trait again.
     */
    @Override // kotlin.jvm.functions.Function0
    public final BooleanStateConfiguration invoke() {
        TraitFactory companion = (TraitFactory) BooleanStateConfiguration.Companion;
        return (BooleanStateConfiguration) this.traitProvider.trait(companion);
    }
}

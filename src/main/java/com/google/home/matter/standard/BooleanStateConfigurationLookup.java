/*
 * Fetches the BooleanStateConfiguration trait from the stored TraitProvider on every invoke, using
 * the trait's Companion as the factory key; nothing is cached, so each call goes back to the
 * provider.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class BooleanStateConfigurationLookup implements Function0<BooleanStateConfiguration> {
    private final TraitProvider traitProvider;

    BooleanStateConfigurationLookup(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    @Override // kotlin.jvm.functions.Function0
    public final BooleanStateConfiguration invoke() {
        return (BooleanStateConfiguration) this.traitProvider.trait((TraitFactory) BooleanStateConfiguration.Companion);
    }
}

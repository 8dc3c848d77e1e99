/*
 * Supplier that, when invoked, obtains the Identify trait from the provider passed to its
 * constructor, using the Identify companion as the trait factory.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class IdentifyTraitLookup7 implements Function0<Identify> {
    private final TraitProvider provider;

    IdentifyTraitLookup7(TraitProvider traitProvider) {
        this.provider = traitProvider;
    }

    @Override
    public final Identify invoke() {
        return (Identify) this.provider.trait((TraitFactory) Identify.Companion);
    }
}

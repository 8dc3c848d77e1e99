/*
 * Gives deferred access to the Identify trait: invoke passes the Identify companion to the stored
 * provider.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class IdentifyTraitGetter4 implements Function0<Identify> {
    private final TraitProvider provider;

    IdentifyTraitGetter4(TraitProvider traitProvider) {
        this.provider = traitProvider;
    }

    @Override
    public final Identify invoke() {
        TraitFactory factory = (TraitFactory) Identify.Companion;
        // No result is cached, so every call queries the provider afresh.
        return (Identify) this.provider.trait(factory);
    }
}

/*
 * Resolves the TargetNavigator trait when invoke runs by asking the held TraitProvider for the
 * trait made by TargetNavigator.Companion and casting it.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class TargetNavigatorTraitSupplier2 implements Function0 {
    /**
     * Kept from construction; every invoke performs a new lookup.
     */
    private final TraitProvider provider;

    @Override
    public final Object invoke() {
        return (TargetNavigator) this.provider.trait((TraitFactory) TargetNavigator.Companion);
    }

    TargetNavigatorTraitSupplier2(TraitProvider traitProvider) {
        this.provider = traitProvider;
    }
}

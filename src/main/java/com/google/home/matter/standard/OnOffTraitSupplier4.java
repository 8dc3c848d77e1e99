/*
 * Looks up the OnOff trait when invoke is called, asking the held TraitProvider for the trait made
 * by OnOff.Companion and casting it.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class OnOffTraitSupplier4 implements Function0 {
    /**
     * Assigned in the constructor; nothing else is cached.
     */
    private final TraitProvider provider;

    @Override
    public final Object invoke() {
        return (OnOff) this.provider.trait((TraitFactory) OnOff.Companion);
    }

    OnOffTraitSupplier4(TraitProvider traitProvider) {
        this.provider = traitProvider;
    }
}

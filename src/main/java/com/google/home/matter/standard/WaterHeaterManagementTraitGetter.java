/*
 * Asks the stored TraitProvider for the WaterHeaterManagement trait each time this function is
 * invoked.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class WaterHeaterManagementTraitGetter implements Function0 {
    private final TraitProvider provider;

    WaterHeaterManagementTraitGetter(TraitProvider traitProvider) {
        this.provider = traitProvider;
    }

    @Override
    public final Object invoke() {
        TraitFactory factory = (TraitFactory) WaterHeaterManagement.Companion;
        // A wrong non-null type fails this cast with ClassCastException; null passes through.
        return (WaterHeaterManagement) this.provider.trait(factory);
    }
}

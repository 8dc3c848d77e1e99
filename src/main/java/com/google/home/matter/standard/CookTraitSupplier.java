/*
 * On each invoke, asks the stored TraitProvider for the trait keyed by the Cook companion factory
 * and returns it cast to Cook.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;
import com.google.home.google.Cook;

import kotlin.jvm.functions.Function0;

final class CookTraitSupplier implements Function0<Cook> {
    private final TraitProvider provider;

    CookTraitSupplier(TraitProvider traitProvider) {
        this.provider = traitProvider;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Cook invoke() {
        // The companion object serves as the factory key. If the provider returns some other type,
        // the cast throws.
        TraitFactory factory = (TraitFactory) Cook.Companion;
        return (Cook) this.provider.trait(factory);
    }
}

/*
 * Fetches the MediaInput trait only when invoke runs, asking the held TraitProvider for the trait
 * built by MediaInput.Companion and returning it as Object.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class MediaInputTraitSupplier2 implements Function0 {
    private final TraitProvider provider;

    @Override
    public final Object invoke() {
        // The cast checks the type before the value is widened to Object for the raw Function0.
        return (MediaInput) this.provider.trait((TraitFactory) MediaInput.Companion);
    }

    MediaInputTraitSupplier2(TraitProvider traitProvider) {
        this.provider = traitProvider;
    }
}

/*
 * On every invoke, asks the stored TraitProvider for the ExtendedMediaInput trait and returns it
 * as a plain Object.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;
import com.google.home.google.ExtendedMediaInput;

import kotlin.jvm.functions.Function0;

final class MediaInputTraitGetter implements Function0 {
    private final TraitProvider provider;

    MediaInputTraitGetter(TraitProvider traitProvider) {
        this.provider = traitProvider;
    }

    @Override
    public final Object invoke() {
        TraitFactory factory = (TraitFactory) ExtendedMediaInput.Companion;
        // Null passes this cast; another non-null type throws ClassCastException.
        return (ExtendedMediaInput) this.provider.trait(factory);
    }
}

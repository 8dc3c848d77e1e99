/*
 * Resolves the ExtendedMediaInput trait through the TraitProvider given at construction, repeating
 * the lookup on each call and casting the returned object to ExtendedMediaInput.
 */
package com.google.home.matter.standard;

import com.google.home.TraitProvider;
import com.google.home.google.ExtendedMediaInput;

import kotlin.jvm.functions.Function0;

final class ExtendedMediaInputGetter implements Function0<ExtendedMediaInput> {
    private final TraitProvider traitProvider;

    ExtendedMediaInputGetter(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    @Override
    public final ExtendedMediaInput invoke() {
        return (ExtendedMediaInput) this.traitProvider.trait(ExtendedMediaInput.Companion);
    }
}

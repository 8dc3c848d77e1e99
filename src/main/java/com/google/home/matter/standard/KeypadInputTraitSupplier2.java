/*
 * Defers fetching the KeypadInput trait until invoke, which asks the captured TraitProvider for
 * the trait keyed by KeypadInput.Companion and casts it.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class KeypadInputTraitSupplier2 implements Function0<KeypadInput> {
    /**
     * Each invoke repeats the provider lookup; nothing is stored between calls.
     */
    private final TraitProvider provider;

    @Override
    public final KeypadInput invoke() {
        return (KeypadInput) this.provider.trait((TraitFactory) KeypadInput.Companion);
    }

    KeypadInputTraitSupplier2(TraitProvider traitProvider) {
        this.provider = traitProvider;
    }
}

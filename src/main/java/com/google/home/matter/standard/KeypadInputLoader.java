/*
 * Lazily supplies the KeypadInput trait: each invoke queries the held TraitProvider with
 * KeypadInput's companion factory as the key, then casts the result.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class KeypadInputLoader implements Function0<KeypadInput> {
    private final TraitProvider traitProvider;

    @Override
    public final KeypadInput invoke() {
        return (KeypadInput) traitProvider.trait((TraitFactory) KeypadInput.Companion);
    }

    KeypadInputLoader(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }
}

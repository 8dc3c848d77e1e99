/*
 * Returns whatever the captured TraitProvider yields for OnOff.Companion, as an uncast Object, and
 * repeats the lookup on every call.
 */
package com.google.home.matter.standard;

import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class OnOffGetter implements Function0 {
    private final TraitProvider traitProvider;

    OnOffGetter(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    @Override
    public final Object invoke() {
        return this.traitProvider.trait(OnOff.Companion);
    }
}

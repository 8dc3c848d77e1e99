/*
 * Deferred supplier of the OnOff trait: each invocation asks the stored provider for it through
 * the OnOff companion factory and casts the result.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class OnOffLookup3 implements Function0<OnOff> {
    private final TraitProvider provider;

    OnOffLookup3(TraitProvider traitProvider) {
        this.provider = traitProvider;
    }

    @Override
    public final OnOff invoke() {
        return (OnOff) this.provider.trait((TraitFactory) OnOff.Companion);
    }
}

/*
 * Defers obtaining the Messages trait to invoke, which requests it from the captured TraitProvider
 * with Messages.Companion as factory and returns the cast result.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class MessagesTraitSupplier2 implements Function0 {
    /**
     * Held for the object's lifetime and queried again on every invoke.
     */
    private final TraitProvider provider;

    @Override
    public final Object invoke() {
        return (Messages) this.provider.trait((TraitFactory) Messages.Companion);
    }

    MessagesTraitSupplier2(TraitProvider traitProvider) {
        this.provider = traitProvider;
    }
}

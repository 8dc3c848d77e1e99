/*
 * Defers fetching the AccountLogin trait until invoke runs, then asks the stored TraitProvider for
 * the trait registered under AccountLogin.Companion and casts the result.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class AccountLoginTraitSupplier implements Function0<AccountLogin> {
    /**
     * Set once at construction; each invoke queries it again rather than caching the trait.
     */
    private final TraitProvider provider;

    @Override
    public final AccountLogin invoke() {
        return (AccountLogin) this.provider.trait((TraitFactory) AccountLogin.Companion);
    }

    AccountLoginTraitSupplier(TraitProvider traitProvider) {
        this.provider = traitProvider;
    }
}

/*
 * Lazily supplies the AccountLogin trait: each invoke asks the held TraitProvider for the trait
 * registered under AccountLogin's companion factory.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class AccountLoginLoader implements Function0<AccountLogin> {
    private final TraitProvider traitProvider;

    @Override
    public final AccountLogin invoke() {
        // The companion object is the lookup key, and a result of any other type would fail this
        // cast with ClassCastException.
        return (AccountLogin) traitProvider.trait((TraitFactory) AccountLogin.Companion);
    }

    AccountLoginLoader(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }
}

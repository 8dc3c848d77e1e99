/*
 * A deferred lookup: each invoke queries the captured TraitProvider for the LockUnlock trait by
 * its Companion key and returns the result cast.
 */
package com.google.home.google;

import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class LockUnlockTraitLookup implements Function0<LockUnlock> {
    private final TraitProvider provider;

    @Override // kotlin.jvm.functions.Function0
    public final LockUnlock invoke() {
        return (LockUnlock) this.provider.trait(LockUnlock.Companion);
    }

    LockUnlockTraitLookup(TraitProvider traitProvider) {
        this.provider = traitProvider;
    }
}

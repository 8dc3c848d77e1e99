/*
 * Fetches the DoorLock trait on demand: invoke calls trait on the TraitProvider given to the
 * constructor, keyed by DoorLock.Companion, and casts the result to DoorLock.
 */
package com.google.home.matter.standard;

import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class DoorLockTraitSupplier implements Function0<DoorLock> {
    private final TraitProvider traitProvider;

    DoorLockTraitSupplier(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    @Override // kotlin.jvm.functions.Function0
    public final DoorLock invoke() {
        return (DoorLock) this.traitProvider.trait(DoorLock.Companion);
    }
}

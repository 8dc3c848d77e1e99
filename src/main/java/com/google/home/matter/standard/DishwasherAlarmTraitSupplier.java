/*
 * Wraps a TraitProvider so the DishwasherAlarm trait is fetched only when invoke runs; invoke
 * looks it up by DishwasherAlarm.Companion and casts the provider's result to DishwasherAlarm.
 */
package com.google.home.matter.standard;

import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class DishwasherAlarmTraitSupplier implements Function0<DishwasherAlarm> {
    private final TraitProvider traitProvider;

    DishwasherAlarmTraitSupplier(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    @Override // kotlin.jvm.functions.Function0
    public final DishwasherAlarm invoke() {
        return (DishwasherAlarm) this.traitProvider.trait(DishwasherAlarm.Companion);
    }
}

/*
 * Supplies the SmokeCoAlarm trait lazily: the constructor only keeps the TraitProvider, and each
 * invoke queries it with the SmokeCoAlarm companion factory.
 */
package com.google.home.google;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;
import com.google.home.matter.standard.SmokeCoAlarm;

import kotlin.jvm.functions.Function0;

final class SmokeCoAlarmTraitSupplier2 implements Function0<SmokeCoAlarm> {
    private final TraitProvider traitProvider;

    SmokeCoAlarmTraitSupplier2(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    @Override
    public final SmokeCoAlarm invoke() {
        // The result is cast to SmokeCoAlarm; any other trait type throws ClassCastException here.
        return (SmokeCoAlarm) this.traitProvider.trait((TraitFactory) SmokeCoAlarm.Companion);
    }
}

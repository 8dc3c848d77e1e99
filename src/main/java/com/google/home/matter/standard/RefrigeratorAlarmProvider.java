/*
 * Resolves the RefrigeratorAlarm trait from a stored TraitProvider each time this Kotlin
 * zero-argument function is invoked.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class RefrigeratorAlarmProvider implements Function0<RefrigeratorAlarm> {
    private final TraitProvider traitProvider;

    RefrigeratorAlarmProvider(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    /**
     * Looks the trait up by its companion cast to TraitFactory. Every call repeats the lookup.
     */
    @Override
    public final RefrigeratorAlarm invoke() {
        TraitFactory companion = (TraitFactory) RefrigeratorAlarm.Companion;
        return (RefrigeratorAlarm) this.traitProvider.trait(companion);
    }
}

/*
 * Looks up the ElectricalGridConditions trait from the TraitProvider given at construction. Each
 * invoke passes ElectricalGridConditions.Companion to provider.trait and casts the result, with
 * nothing cached.
 */
package com.google.home.matter.standard;

import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class ElectricalGridConditionsLoader implements Function0<ElectricalGridConditions> {

    private final TraitProvider provider;

    ElectricalGridConditionsLoader(TraitProvider traitProvider) {
        this.provider = traitProvider;
    }

    @Override
    public final ElectricalGridConditions invoke() {
        ElectricalGridConditions.Companion companion = ElectricalGridConditions.Companion;
        return (ElectricalGridConditions) this.provider.trait(companion);
    }
}

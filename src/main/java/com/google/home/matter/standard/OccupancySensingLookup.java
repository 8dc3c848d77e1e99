/*
 * Requests the OccupancySensing trait from the stored TraitProvider on every invoke, using its
 * Companion as the key; nothing is cached, null passes the cast, and any other type throws
 * ClassCastException.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class OccupancySensingLookup implements Function0<OccupancySensing> {
    private final TraitProvider traitProvider;

    OccupancySensingLookup(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    @Override // kotlin.jvm.functions.Function0
    public final OccupancySensing invoke() {
        return (OccupancySensing) this.traitProvider.trait((TraitFactory) OccupancySensing.Companion);
    }
}

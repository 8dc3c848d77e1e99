/*
 * Looks up the CommodityMetering trait from the stored TraitProvider. Each invoke passes
 * CommodityMetering.Companion to provider.trait and casts the result, asking again on every call.
 */
package com.google.home.matter.standard;

import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class CommodityMeteringLoader implements Function0<CommodityMetering> {

    private final TraitProvider provider;

    CommodityMeteringLoader(TraitProvider traitProvider) {
        this.provider = traitProvider;
    }

    @Override
    public final CommodityMetering invoke() {
        CommodityMetering.Companion companion = CommodityMetering.Companion;
        return (CommodityMetering) this.provider.trait(companion);
    }
}

/*
 * Looks up the CommodityPrice trait from the stored TraitProvider. Each invoke hands
 * CommodityPrice.Companion to provider.trait and casts the result, with nothing cached.
 */
package com.google.home.matter.standard;

import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class CommodityPriceLoader implements Function0<CommodityPrice> {

    private final TraitProvider provider;

    CommodityPriceLoader(TraitProvider traitProvider) {
        this.provider = traitProvider;
    }

    @Override
    public final CommodityPrice invoke() {
        CommodityPrice.Companion companion = CommodityPrice.Companion;
        return (CommodityPrice) this.provider.trait(companion);
    }
}

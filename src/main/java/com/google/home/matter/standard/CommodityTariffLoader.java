/*
 * Looks up the CommodityTariff trait from the stored TraitProvider. Each invoke hands
 * CommodityTariff.Companion to provider.trait and casts the result, asking again on every call.
 */
package com.google.home.matter.standard;

import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class CommodityTariffLoader implements Function0<CommodityTariff> {

    private final TraitProvider provider;

    CommodityTariffLoader(TraitProvider traitProvider) {
        this.provider = traitProvider;
    }

    @Override
    public final CommodityTariff invoke() {
        CommodityTariff.Companion companion = CommodityTariff.Companion;
        return (CommodityTariff) this.provider.trait(companion);
    }
}

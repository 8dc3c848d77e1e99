/*
 * Creates a fresh CommodityTariffTrait.AuxiliaryLoadSwitchSettingsStruct with default construction
 * on each invoke, via a single shared, stateless INSTANCE.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class AuxiliaryLoadSwitchSettingsStructFactory implements Function0 {
    static final AuxiliaryLoadSwitchSettingsStructFactory INSTANCE = new AuxiliaryLoadSwitchSettingsStructFactory();

    @Override
    public final Object invoke() {
        return new CommodityTariffTrait.AuxiliaryLoadSwitchSettingsStruct();
    }

    private AuxiliaryLoadSwitchSettingsStructFactory() {
    }
}

/*
 * Creates a new CommodityTariffTrait.TariffComponentStruct with default construction on each
 * invoke, through one shared, stateless INSTANCE that the private constructor keeps unique.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class GetTariffComponentResponseFactory implements Function0 {
    static final GetTariffComponentResponseFactory INSTANCE = new GetTariffComponentResponseFactory();

    @Override
    public final Object invoke() {
        return new CommodityTariffTrait.TariffComponentStruct();
    }

    private GetTariffComponentResponseFactory() {
    }
}

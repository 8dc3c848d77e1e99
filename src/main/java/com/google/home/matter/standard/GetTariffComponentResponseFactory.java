package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

/**
 * Stateless singleton; despite the response-adapter read, every invoke returns a new
 * TariffComponentStruct.
 */
final class GetTariffComponentResponseFactory implements Function0 {
    static final GetTariffComponentResponseFactory INSTANCE = new GetTariffComponentResponseFactory();

    @Override
    public final Object invoke() {
        // the value read here is unused
        int marker = ((CommodityTariffTrait.GetTariffComponentCommand.Response.Adapter) null).initMarker;
        // Mask 511 (nine one-bits) selects the declared defaults for all nine leading parameters.
        return new CommodityTariffTrait.TariffComponentStruct(0, null, null, null, null, null, null, null, null, 511, null);
    }

    private GetTariffComponentResponseFactory() {
    }
}

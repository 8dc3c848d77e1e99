/*
 * Singleton whose invoke builds and returns a new SFrameStruct on each call.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class ProvideOfferSFrameDefaults implements Function0 {
    static final ProvideOfferSFrameDefaults INSTANCE = new ProvideOfferSFrameDefaults();

    @Override
    public final Object invoke() {
        return new WebRtcTransportProviderTrait.SFrameStruct();
    }

    private ProvideOfferSFrameDefaults() {
    }
}

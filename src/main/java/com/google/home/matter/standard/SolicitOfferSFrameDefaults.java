/*
 * Singleton function that creates a fresh SFrameStruct each time it is invoked.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class SolicitOfferSFrameDefaults implements Function0 {
    static final SolicitOfferSFrameDefaults INSTANCE = new SolicitOfferSFrameDefaults();

    @Override
    public final Object invoke() {
        return new WebRtcTransportProviderTrait.SFrameStruct();
    }

    private SolicitOfferSFrameDefaults() {
    }
}

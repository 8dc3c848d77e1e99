/*
 * Stateless singleton that returns a newly constructed IceServerStruct from every invoke.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class SolicitOfferIceServerDefaults implements Function0 {
    static final SolicitOfferIceServerDefaults INSTANCE = new SolicitOfferIceServerDefaults();

    @Override
    public final Object invoke() {
        return new WebRtcTransportProviderTrait.IceServerStruct();
    }

    private SolicitOfferIceServerDefaults() {
    }
}

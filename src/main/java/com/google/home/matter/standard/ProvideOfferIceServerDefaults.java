/*
 * Singleton factory whose invoke returns a fresh IceServerStruct, giving each caller its own
 * instance.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class ProvideOfferIceServerDefaults implements Function0 {
    static final ProvideOfferIceServerDefaults INSTANCE = new ProvideOfferIceServerDefaults();

    @Override
    public final Object invoke() {
        return new WebRtcTransportProviderTrait.IceServerStruct();
    }

    private ProvideOfferIceServerDefaults() {
    }
}

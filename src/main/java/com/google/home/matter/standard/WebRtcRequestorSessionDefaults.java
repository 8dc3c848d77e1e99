/*
 * Stateless singleton returning a fresh requestor-side WebRtcSessionStruct on each call.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class WebRtcRequestorSessionDefaults implements Function0 {
    static final WebRtcRequestorSessionDefaults INSTANCE = new WebRtcRequestorSessionDefaults();

    @Override
    public final Object invoke() {
        return new WebRtcTransportRequestorTrait.WebRtcSessionStruct();
    }

    private WebRtcRequestorSessionDefaults() {
    }
}

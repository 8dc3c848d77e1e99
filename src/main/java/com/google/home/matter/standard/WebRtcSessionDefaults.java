/*
 * Singleton whose invoke creates a new provider-side WebRtcSessionStruct per call.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class WebRtcSessionDefaults implements Function0 {
    static final WebRtcSessionDefaults INSTANCE = new WebRtcSessionDefaults();

    @Override
    public final Object invoke() {
        return new WebRtcTransportProviderTrait.WebRtcSessionStruct();
    }

    private WebRtcSessionDefaults() {
    }
}

package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

/**
 * Shared stateless supplier. Each call creates a new requestor WebRtcSessionStruct with zero,
 * false and null field values.
 */
final class WebRtcRequestorSessionDefaults implements Function0 {
    static final WebRtcRequestorSessionDefaults INSTANCE = new WebRtcRequestorSessionDefaults();

    @Override
    public final Object invoke() {
        int unused = WebRtcTransportRequestorTrait.Attributes.Adapter.zeroTag;
        return new WebRtcTransportRequestorTrait.WebRtcSessionStruct((short) 0, 0L, (short) 0, null, null, null, false, (byte) 0, 255, null);
    }

    private WebRtcRequestorSessionDefaults() {
    }
}

/*
 * Writes a video stream id into the shared field map under the SolicitOffer videoStreamId key.
 */
package com.google.home.matter.standard;

import java.util.Map;

import kotlin.UShort;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class SolicitOfferVideoStreamIdWriter implements Function1 {
    private final Map fieldValues;

    SolicitOfferVideoStreamIdWriter(Map map) {
        this.fieldValues = map;
    }

    @Override
    public final Object invoke(Object obj) {
        int unused;
        UShort uShort = (UShort) obj;
        WebRtcTransportProvider.Companion companion = WebRtcTransportProvider.Companion;
        unused = companion.ZERO;
        Map fieldValues = this.fieldValues;
        // A repeated call overwrites the earlier id, since the key never changes.
        fieldValues.put(WebRtcTransportProviderTrait.SolicitOfferCommand.Request.CommandFields.videoStreamId, uShort);
        return Unit.INSTANCE;
    }
}

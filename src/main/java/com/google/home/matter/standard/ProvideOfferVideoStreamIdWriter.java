/*
 * Stores a video stream id into the caller's field map under the ProvideOffer videoStreamId key,
 * then returns Unit.
 */
package com.google.home.matter.standard;

import java.util.Map;

import kotlin.UShort;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class ProvideOfferVideoStreamIdWriter implements Function1 {
    private final Map fieldValues;

    ProvideOfferVideoStreamIdWriter(Map map) {
        this.fieldValues = map;
    }

    @Override
    public final Object invoke(Object obj) {
        int unused;
        UShort uShort = (UShort) obj;
        WebRtcTransportProvider.Companion companion = WebRtcTransportProvider.Companion;
        unused = companion.ZERO;
        Map fieldValues = this.fieldValues;
        // The key is fixed, so a second call replaces the first id; null from the cast is stored
        // as is.
        fieldValues.put(WebRtcTransportProviderTrait.ProvideOfferCommand.Request.CommandFields.videoStreamId, uShort);
        return Unit.INSTANCE;
    }
}

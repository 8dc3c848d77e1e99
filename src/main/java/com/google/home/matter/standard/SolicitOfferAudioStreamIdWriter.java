/*
 * Puts an audio stream id into a field map shared with its creator, keyed for the SolicitOffer
 * request.
 */
package com.google.home.matter.standard;

import java.util.Map;

import kotlin.UShort;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class SolicitOfferAudioStreamIdWriter implements Function1 {
    private final Map fieldValues;

    SolicitOfferAudioStreamIdWriter(Map map) {
        this.fieldValues = map;
    }

    @Override
    public final Object invoke(Object obj) {
        int unused;
        // A non-UShort argument throws ClassCastException; null passes and is stored as null.
        UShort uShort = (UShort) obj;
        WebRtcTransportProvider.Companion companion = WebRtcTransportProvider.Companion;
        unused = companion.ZERO;
        Map fieldValues = this.fieldValues;
        // The stored map is the constructor's own reference, so the caller sees this entry;
        // calling again overwrites it.
        fieldValues.put(WebRtcTransportProviderTrait.SolicitOfferCommand.Request.CommandFields.audioStreamId, uShort);
        return Unit.INSTANCE;
    }
}

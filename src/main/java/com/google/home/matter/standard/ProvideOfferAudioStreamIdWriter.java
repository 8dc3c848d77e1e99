/*
 * Records an audio stream id into a field map shared with whoever built this function, keyed for
 * the ProvideOffer request.
 */
package com.google.home.matter.standard;

import java.util.Map;

import kotlin.UShort;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class ProvideOfferAudioStreamIdWriter implements Function1 {
    private final Map fieldValues;

    ProvideOfferAudioStreamIdWriter(Map map) {
        this.fieldValues = map;
    }

    @Override
    public final Object invoke(Object obj) {
        int unused;
        // Null passes this cast and is stored as is; any other type throws ClassCastException.
        UShort uShort = (UShort) obj;
        WebRtcTransportProvider.Companion companion = WebRtcTransportProvider.Companion;
        unused = companion.ZERO;
        Map fieldValues = this.fieldValues;
        // The map is the one given to the constructor, not a copy, so writes show up there; a
        // repeated call replaces the earlier value.
        fieldValues.put(WebRtcTransportProviderTrait.ProvideOfferCommand.Request.CommandFields.audioStreamId, uShort);
        return Unit.INSTANCE;
    }
}

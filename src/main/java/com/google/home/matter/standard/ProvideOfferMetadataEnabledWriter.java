/*
 * Writes the metadataEnabled flag into the field map captured at construction, under the
 * ProvideOffer request key.
 */
package com.google.home.matter.standard;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class ProvideOfferMetadataEnabledWriter implements Function1 {
    private final Map fieldValues;

    ProvideOfferMetadataEnabledWriter(Map map) {
        this.fieldValues = map;
    }

    @Override
    public final Object invoke(Object obj) {
        int unused;
        // Unboxing here means a null argument throws NullPointerException before anything is
        // written, and a non-Boolean throws ClassCastException.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        WebRtcTransportProvider.Companion companion = WebRtcTransportProvider.Companion;
        unused = companion.ZERO;
        Map fieldValues = this.fieldValues;
        WebRtcTransportProviderTrait.ProvideOfferCommand.Request.CommandFields metadataEnabled = WebRtcTransportProviderTrait.ProvideOfferCommand.Request.CommandFields.metadataEnabled;
        // Writing to the same map again overwrites the earlier value, so the last call wins.
        fieldValues.put(metadataEnabled, Boolean.valueOf(booleanValue));
        return Unit.INSTANCE;
    }
}

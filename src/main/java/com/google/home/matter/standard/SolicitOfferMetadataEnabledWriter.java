/*
 * Records the metadataEnabled flag for a SolicitOffer request in the field map passed to the
 * constructor.
 */
package com.google.home.matter.standard;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class SolicitOfferMetadataEnabledWriter implements Function1 {
    private final Map fieldValues;

    SolicitOfferMetadataEnabledWriter(Map map) {
        this.fieldValues = map;
    }

    @Override
    public final Object invoke(Object obj) {
        int unused;
        // booleanValue on a null argument throws NullPointerException, so a null never reaches the
        // map; a non-Boolean argument throws ClassCastException.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        WebRtcTransportProvider.Companion companion = WebRtcTransportProvider.Companion;
        unused = companion.ZERO;
        Map fieldValues = this.fieldValues;
        WebRtcTransportProviderTrait.SolicitOfferCommand.Request.CommandFields metadataEnabled = WebRtcTransportProviderTrait.SolicitOfferCommand.Request.CommandFields.metadataEnabled;
        // The value is boxed again before being stored, and a later call with another flag
        // replaces it.
        fieldValues.put(metadataEnabled, Boolean.valueOf(booleanValue));
        return Unit.INSTANCE;
    }
}

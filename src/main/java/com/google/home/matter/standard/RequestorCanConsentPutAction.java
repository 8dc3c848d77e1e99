/*
 * Puts a Boolean into the caller's map, under the QueryImageCommand request key
 * requestorCanConsent, and returns Unit. Unboxing comes first, so a null argument throws
 * NullPointerException and a non-Boolean argument throws ClassCastException, with the map left
 * unchanged.
 */
package com.google.home.matter.standard;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class RequestorCanConsentPutAction implements Function1 {
    private final Map map;

    RequestorCanConsentPutAction(Map map) {
        this.map = map;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        boolean booleanValue = ((Boolean) argument).booleanValue();
        Map map = this.map;
        OtaSoftwareUpdateProviderTrait.QueryImageCommand.Request.CommandFields requestorCanConsent = OtaSoftwareUpdateProviderTrait.QueryImageCommand.Request.CommandFields.requestorCanConsent;
        Boolean valueOf = Boolean.valueOf(booleanValue);
        // A repeat call replaces the previous requestorCanConsent value.
        map.put(requestorCanConsent, valueOf);
        return Unit.INSTANCE;
    }
}

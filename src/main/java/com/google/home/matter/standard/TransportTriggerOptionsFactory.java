/*
 * Supplies a new, default-constructed TransportTriggerOptionsStruct from one shared Function0 on
 * every call.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class TransportTriggerOptionsFactory implements Function0 {
    /**
     * Sole instance; the constructor is private.
     */
    static final TransportTriggerOptionsFactory instance = new TransportTriggerOptionsFactory();

    @Override
    public final Object invoke() {
        return new PushAvStreamTransportTrait.TransportTriggerOptionsStruct();
    }

    private TransportTriggerOptionsFactory() {}
}

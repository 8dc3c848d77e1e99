/*
 * Supplies a new, default-constructed TransportOptionsStruct from one shared Function0 on every
 * call.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class TransportConfigOptionsFactory implements Function0 {
    /**
     * Sole instance; the constructor is private.
     */
    static final TransportConfigOptionsFactory instance = new TransportConfigOptionsFactory();

    @Override
    public final Object invoke() {
        return new PushAvStreamTransportTrait.TransportOptionsStruct();
    }

    private TransportConfigOptionsFactory() {}
}

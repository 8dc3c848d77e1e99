/*
 * Supplies a new, default-constructed TransportOptionsStruct from one shared Function0 each time
 * it is invoked.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class AllocatePushTransportOptionsFactory implements Function0 {
    /**
     * Sole instance; the private constructor stops any other.
     */
    static final AllocatePushTransportOptionsFactory instance = new AllocatePushTransportOptionsFactory();

    @Override
    public final Object invoke() {
        return new PushAvStreamTransportTrait.TransportOptionsStruct();
    }

    private AllocatePushTransportOptionsFactory() {}
}

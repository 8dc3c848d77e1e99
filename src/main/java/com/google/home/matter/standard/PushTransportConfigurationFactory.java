/*
 * Supplies a new, default-constructed TransportConfigurationStruct from one shared Function0 each
 * time it is invoked.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class PushTransportConfigurationFactory implements Function0 {
    /**
     * Sole instance; the private constructor stops any other.
     */
    static final PushTransportConfigurationFactory instance = new PushTransportConfigurationFactory();

    @Override
    public final Object invoke() {
        return new PushAvStreamTransportTrait.TransportConfigurationStruct();
    }

    private PushTransportConfigurationFactory() {}
}

/*
 * Supplies a new, default-constructed TransportConfigurationStruct from one shared Function0 on
 * every call.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class FindTransportConfigFactory implements Function0 {
    /**
     * Sole instance; the constructor is private.
     */
    static final FindTransportConfigFactory instance = new FindTransportConfigFactory();

    @Override
    public final Object invoke() {
        return new PushAvStreamTransportTrait.TransportConfigurationStruct();
    }

    private FindTransportConfigFactory() {}
}

/*
 * Supplies a new default TransportZoneOptionsStruct of the push AV stream transport trait through
 * one shared Kotlin zero-argument function.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class DefaultTransportZoneOptionsFactory implements Function0<PushAvStreamTransportTrait.TransportZoneOptionsStruct> {
    /**
     * The only instance, because the constructor is private. Each invoke yields a separate new
     * struct.
     */
    static final DefaultTransportZoneOptionsFactory INSTANCE = new DefaultTransportZoneOptionsFactory();

    private DefaultTransportZoneOptionsFactory() {
    }

    @Override
    public final PushAvStreamTransportTrait.TransportZoneOptionsStruct invoke() {
        return new PushAvStreamTransportTrait.TransportZoneOptionsStruct();
    }
}

/*
 * Supplies a fresh, default-constructed NetworkCommissioningTrait.NetworkInfoStruct through a
 * shared, stateless callback instance.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class NetworkInfoStructDefault implements Function0 {
    /**
     * There is one shared instance, but each invoke builds a new struct.
     */
    static final NetworkInfoStructDefault INSTANCE = new NetworkInfoStructDefault();

    private NetworkInfoStructDefault() {
    }

    @Override
    public final Object invoke() {
        return new NetworkCommissioningTrait.NetworkInfoStruct();
    }
}

package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class NetworkInfoStructDefault implements Function0 {
    static final NetworkInfoStructDefault INSTANCE = new NetworkInfoStructDefault();

    private NetworkInfoStructDefault() {
    }

    @Override
    public final Object invoke() {
        // read only for its class-initialization side effect
        int ignored = NetworkCommissioningTrait.Attributes.Adapter.initMarker;
        // Constructs a new NetworkInfoStruct on every call; the INSTANCE singleton holds no
        // fields.
        return new NetworkCommissioningTrait.NetworkInfoStruct(null, false, null, null, 15, null);
    }
}

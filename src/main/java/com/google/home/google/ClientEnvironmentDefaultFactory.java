package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class ClientEnvironmentDefaultFactory implements Function0 {
    static final ClientEnvironmentDefaultFactory instance = new ClientEnvironmentDefaultFactory();

    @Override
    public final Object invoke() {
        int attributeId = GeofenceTrait.Attributes.Adapter.zbb;
        // Mask 3 selects defaults for both parameters, overriding the two nulls passed.
        return new GeofenceTrait.ClientEnvironment(null, null, 3, null);
    }

    private ClientEnvironmentDefaultFactory() {
    }
}

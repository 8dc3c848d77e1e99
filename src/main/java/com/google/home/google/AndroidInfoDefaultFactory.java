package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class AndroidInfoDefaultFactory implements Function0 {
    static final AndroidInfoDefaultFactory instance = new AndroidInfoDefaultFactory();

    @Override
    public final Object invoke() {
        int descriptor = ((GeofenceTrait.ClientEnvironment.Adapter) null).zba;
        // Mask 3 defaults both parameters, so neither the null nor the 0 is stored.
        return new GeofenceTrait.AndroidInfo(null, 0, 3, null);
    }

    private AndroidInfoDefaultFactory() {
    }
}

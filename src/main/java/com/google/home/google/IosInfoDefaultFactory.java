package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class IosInfoDefaultFactory implements Function0 {
    static final IosInfoDefaultFactory instance = new IosInfoDefaultFactory();

    @Override
    public final Object invoke() {
        int descriptor = ((GeofenceTrait.ClientEnvironment.Adapter) null).zba;
        // Mask 7 covers all three parameters, so all three nulls are ignored.
        return new GeofenceTrait.IosInfo(null, null, null, 7, null);
    }

    private IosInfoDefaultFactory() {
    }
}

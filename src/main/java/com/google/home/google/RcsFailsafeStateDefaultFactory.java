package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class RcsFailsafeStateDefaultFactory implements Function0 {
    static final RcsFailsafeStateDefaultFactory instance = new RcsFailsafeStateDefaultFactory();

    @Override
    public final Object invoke() {
        int attributeId = ((ExtendedThermostatTrait.RemoteComfortSensingState.Adapter) null).zba;
        // Mask 3 (bits 0 and 1) defaults both fields, so neither null argument is stored.
        return new ExtendedThermostatTrait.RcsFailsafeState(null, null, 3, null);
    }

    private RcsFailsafeStateDefaultFactory() {
    }
}

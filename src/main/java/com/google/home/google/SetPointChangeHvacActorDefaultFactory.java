package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class SetPointChangeHvacActorDefaultFactory implements Function0 {
    static final SetPointChangeHvacActorDefaultFactory instance = new SetPointChangeHvacActorDefaultFactory();

    @Override
    public final Object invoke() {
        int attributeId = ((ExtendedThermostatTrait.SetPointChangeImpl.Adapter) null).zba;
        // Mask 7 covers all three parameters, so the nulls and 0L give way to declared defaults.
        return new ExtendedThermostatTrait.HvacActorStruct(null, null, 0L, 7, null);
    }

    private SetPointChangeHvacActorDefaultFactory() {
    }
}

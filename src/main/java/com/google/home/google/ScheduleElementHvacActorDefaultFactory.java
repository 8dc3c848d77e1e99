package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class ScheduleElementHvacActorDefaultFactory implements Function0 {
    static final ScheduleElementHvacActorDefaultFactory instance = new ScheduleElementHvacActorDefaultFactory();

    @Override
    public final Object invoke() {
        int attributeId = ((ExtendedThermostatTrait.ScheduleElement.Adapter) null).zba;
        // Mask 7 (binary 111) defaults all three parameters, including the 0L, so the passed
        // values are ignored.
        return new ExtendedThermostatTrait.HvacActorStruct(null, null, 0L, 7, null);
    }

    private ScheduleElementHvacActorDefaultFactory() {
    }
}

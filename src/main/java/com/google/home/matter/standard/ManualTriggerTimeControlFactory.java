package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class ManualTriggerTimeControlFactory implements Function0 {
    static final ManualTriggerTimeControlFactory instance = new ManualTriggerTimeControlFactory();

    @Override
    public final Object invoke() {
        // Touches the adapter before the default value is built.
        int initMarker = ((PushAvStreamTransportTrait.ManuallyTriggerTransportCommand.Request.Adapter) null).initMarker;
        // Mask 15 (0b1111) defaults all four leading arguments, so the zero values passed are only
        // placeholders.
        return new PushAvStreamTransportTrait.TransportMotionTriggerTimeControlStruct((short) 0, (short) 0, 0, (short) 0, 15, null);
    }

    private ManualTriggerTimeControlFactory() {}
}

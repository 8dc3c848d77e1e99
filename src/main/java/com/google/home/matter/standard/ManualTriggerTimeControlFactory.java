/*
 * Supplies a new, default-constructed TransportMotionTriggerTimeControlStruct from one shared
 * Function0 on every call.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class ManualTriggerTimeControlFactory implements Function0 {
    /**
     * Sole instance; the constructor is private.
     */
    static final ManualTriggerTimeControlFactory instance = new ManualTriggerTimeControlFactory();

    @Override
    public final Object invoke() {
        return new PushAvStreamTransportTrait.TransportMotionTriggerTimeControlStruct();
    }

    private ManualTriggerTimeControlFactory() {}
}

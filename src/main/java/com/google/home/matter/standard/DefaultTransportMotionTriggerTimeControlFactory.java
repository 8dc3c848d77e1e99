/*
 * Supplies a new default TransportMotionTriggerTimeControlStruct of the push AV stream transport
 * trait through one shared Kotlin zero-argument function.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class DefaultTransportMotionTriggerTimeControlFactory implements Function0<PushAvStreamTransportTrait.TransportMotionTriggerTimeControlStruct> {
    /**
     * The private constructor makes this the only instance. Callers never receive the same struct
     * twice, because invoke constructs a new one each time.
     */
    static final DefaultTransportMotionTriggerTimeControlFactory INSTANCE = new DefaultTransportMotionTriggerTimeControlFactory();

    private DefaultTransportMotionTriggerTimeControlFactory() {
    }

    @Override
    public final PushAvStreamTransportTrait.TransportMotionTriggerTimeControlStruct invoke() {
        return new PushAvStreamTransportTrait.TransportMotionTriggerTimeControlStruct();
    }
}

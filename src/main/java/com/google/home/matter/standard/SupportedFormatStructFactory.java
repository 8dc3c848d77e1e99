/*
 * Supplies a new, default-constructed PushAvStreamTransportTrait SupportedFormatStruct from one
 * shared Function0 on every call.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class SupportedFormatStructFactory implements Function0 {
    /**
     * Sole instance; the constructor is private.
     */
    static final SupportedFormatStructFactory instance = new SupportedFormatStructFactory();

    @Override
    public final Object invoke() {
        return new PushAvStreamTransportTrait.SupportedFormatStruct();
    }

    private SupportedFormatStructFactory() {}
}

package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

/**
 * Stateless singleton; each invoke builds a fresh ErrorStateStruct, so callers never share one
 * instance.
 */
final class ErrorStateStructFactory implements Function0 {
    static final ErrorStateStructFactory INSTANCE = new ErrorStateStructFactory();

    private ErrorStateStructFactory() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Read only for its side effect; the value is unused.
        int marker = OperationalStateTrait.Attributes.Adapter.initMarker;
        return new OperationalStateTrait.ErrorStateStruct((byte) 0, null, null, 7, null);
    }
}

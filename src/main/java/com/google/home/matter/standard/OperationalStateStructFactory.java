package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

/**
 * Stateless singleton; every invoke returns a new OperationalStateStruct, so no two callers
 * receive the same instance.
 */
final class OperationalStateStructFactory implements Function0 {
    static final OperationalStateStructFactory INSTANCE = new OperationalStateStructFactory();

    private OperationalStateStructFactory() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Read only for its side effect; the value is unused.
        int marker = OperationalStateTrait.Attributes.Adapter.initMarker;
        return new OperationalStateTrait.OperationalStateStruct((byte) 0, null, 3, null);
    }
}

/*
 * The singleton INSTANCE creates a new OperationalStateTrait.OperationalStateStruct on every
 * invoke; no struct is shared between callers, and there are no other instances.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class OperationalStateStructFactory implements Function0 {
    static final OperationalStateStructFactory INSTANCE = new OperationalStateStructFactory();

    private OperationalStateStructFactory() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new OperationalStateTrait.OperationalStateStruct();
    }
}

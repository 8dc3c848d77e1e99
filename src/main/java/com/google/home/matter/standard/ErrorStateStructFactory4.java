/*
 * Through the one INSTANCE, gives a freshly built OperationalStateTrait.ErrorStateStruct on each
 * invoke; callers never share a struct, because each call constructs a new one.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class ErrorStateStructFactory4 implements Function0 {
    static final ErrorStateStructFactory4 INSTANCE = new ErrorStateStructFactory4();

    private ErrorStateStructFactory4() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new OperationalStateTrait.ErrorStateStruct();
    }
}

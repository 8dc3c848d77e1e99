/*
 * Through the single INSTANCE, returns a new OperationalStateTrait.ErrorStateStruct every time
 * invoke runs; no object is reused between calls, and the private constructor allows no other
 * instance.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class ErrorStateStructFactory2 implements Function0 {
    static final ErrorStateStructFactory2 INSTANCE = new ErrorStateStructFactory2();

    private ErrorStateStructFactory2() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new OperationalStateTrait.ErrorStateStruct();
    }
}

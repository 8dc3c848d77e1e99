/*
 * Through its lone INSTANCE, creates a new OperationalStateTrait.ErrorStateStruct on each invoke;
 * the constructor is private, so INSTANCE is the only way to reach it.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class ErrorStateStructFactory3 implements Function0 {
    static final ErrorStateStructFactory3 INSTANCE = new ErrorStateStructFactory3();

    private ErrorStateStructFactory3() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new OperationalStateTrait.ErrorStateStruct();
    }
}

/*
 * The shared INSTANCE returns a new OperationalStateTrait.ErrorStateStruct per invoke; the class
 * has no fields, and the private constructor keeps INSTANCE as its only object.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class ErrorStateStructFactory5 implements Function0 {
    static final ErrorStateStructFactory5 INSTANCE = new ErrorStateStructFactory5();

    private ErrorStateStructFactory5() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new OperationalStateTrait.ErrorStateStruct();
    }
}

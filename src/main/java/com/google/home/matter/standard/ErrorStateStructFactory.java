/*
 * Through the single INSTANCE, hands out a fresh OperationalStateTrait.ErrorStateStruct on each
 * invoke; the private constructor prevents any other instance from existing.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class ErrorStateStructFactory implements Function0 {
    static final ErrorStateStructFactory INSTANCE = new ErrorStateStructFactory();

    private ErrorStateStructFactory() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new OperationalStateTrait.ErrorStateStruct();
    }
}

/*
 * The static INSTANCE builds a new OperationalStateTrait.ErrorStateStruct on every invoke; the
 * private constructor means no further instances can be created outside this class.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class ErrorStateStructFactory6 implements Function0 {
    static final ErrorStateStructFactory6 INSTANCE = new ErrorStateStructFactory6();

    private ErrorStateStructFactory6() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new OperationalStateTrait.ErrorStateStruct();
    }
}

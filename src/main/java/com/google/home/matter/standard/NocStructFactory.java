/*
 * The singleton INSTANCE builds a new OperationalCredentialsTrait.NocStruct on every invoke; the
 * private constructor keeps INSTANCE as the only object.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class NocStructFactory implements Function0 {
    static final NocStructFactory INSTANCE = new NocStructFactory();

    private NocStructFactory() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new OperationalCredentialsTrait.NocStruct();
    }
}

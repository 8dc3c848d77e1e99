/*
 * Builds a new, empty DoorLockTrait.CredentialStruct on each invoke of the one static instance,
 * whose private constructor stops other classes from creating further copies.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class CredentialStructFactory implements Function0 {
    static final CredentialStructFactory instance = new CredentialStructFactory();

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new DoorLockTrait.CredentialStruct();
    }

    private CredentialStructFactory() {
    }
}

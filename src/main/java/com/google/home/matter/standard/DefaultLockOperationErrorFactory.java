/*
 * Returns a new default-constructed DoorLockTrait.CredentialStruct on every invoke, through the
 * single INSTANCE that the private constructor enforces.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class DefaultLockOperationErrorFactory implements Function0<DoorLockTrait.CredentialStruct> {
    static final DefaultLockOperationErrorFactory INSTANCE = new DefaultLockOperationErrorFactory();

    @Override
    public DoorLockTrait.CredentialStruct invoke() {
        return new DoorLockTrait.CredentialStruct();
    }

    private DefaultLockOperationErrorFactory() {}
}

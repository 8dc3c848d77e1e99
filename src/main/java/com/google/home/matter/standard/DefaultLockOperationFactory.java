/*
 * Each invoke builds and returns its own default DoorLockTrait.CredentialStruct. The only factory
 * object is the static INSTANCE.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class DefaultLockOperationFactory implements Function0<DoorLockTrait.CredentialStruct> {
    static final DefaultLockOperationFactory INSTANCE = new DefaultLockOperationFactory();

    @Override
    public DoorLockTrait.CredentialStruct invoke() {
        return new DoorLockTrait.CredentialStruct();
    }

    private DefaultLockOperationFactory() {}
}

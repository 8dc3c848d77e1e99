/*
 * Hands out a new, default-constructed DoorLockTrait.CredentialStruct on each invoke through the
 * one shared INSTANCE, so callers never share a struct.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class DefaultCredentialStructFactory implements Function0<DoorLockTrait.CredentialStruct> {
    static final DefaultCredentialStructFactory INSTANCE = new DefaultCredentialStructFactory();

    @Override
    public DoorLockTrait.CredentialStruct invoke() {
        return new DoorLockTrait.CredentialStruct();
    }

    private DefaultCredentialStructFactory() {}
}

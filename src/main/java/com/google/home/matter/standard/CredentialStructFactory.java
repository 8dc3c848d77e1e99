package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class CredentialStructFactory implements Function0 {
    static final CredentialStructFactory instance = new CredentialStructFactory();

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Mask 3 defaults both fields; the trailing null is the default-argument marker.
        return new DoorLockTrait.CredentialStruct(null, (short) 0, 3, null);
    }

    private CredentialStructFactory() {
    }
}

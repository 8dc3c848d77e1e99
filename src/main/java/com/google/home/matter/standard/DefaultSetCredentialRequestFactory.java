/*
 * Creates a new default DoorLockTrait.CredentialStruct each time invoke runs, through the sole
 * INSTANCE, so returned structs are never shared.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class DefaultSetCredentialRequestFactory implements Function0<DoorLockTrait.CredentialStruct> {
    static final DefaultSetCredentialRequestFactory INSTANCE = new DefaultSetCredentialRequestFactory();

    @Override
    public DoorLockTrait.CredentialStruct invoke() {
        return new DoorLockTrait.CredentialStruct();
    }

    private DefaultSetCredentialRequestFactory() {}
}

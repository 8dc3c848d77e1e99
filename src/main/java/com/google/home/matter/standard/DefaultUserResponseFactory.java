/*
 * Returns a fresh DoorLockTrait.CredentialStruct from its no-argument constructor on each invoke,
 * through the one static INSTANCE.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class DefaultUserResponseFactory implements Function0<DoorLockTrait.CredentialStruct> {
    static final DefaultUserResponseFactory INSTANCE = new DefaultUserResponseFactory();

    @Override
    public DoorLockTrait.CredentialStruct invoke() {
        return new DoorLockTrait.CredentialStruct();
    }

    private DefaultUserResponseFactory() {}
}

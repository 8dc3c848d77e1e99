/*
 * Shared no-argument factory whose invoke builds a new default
 * GroupKeyManagementTrait.GroupKeySetStruct each time, returning a separate object per call.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class GroupKeySetWriteStructDefaultFactory implements Function0 {
    static final GroupKeySetWriteStructDefaultFactory INSTANCE = new GroupKeySetWriteStructDefaultFactory();

    private GroupKeySetWriteStructDefaultFactory() {
    }

    @Override
    public final Object invoke() {
        return new GroupKeyManagementTrait.GroupKeySetStruct();
    }
}

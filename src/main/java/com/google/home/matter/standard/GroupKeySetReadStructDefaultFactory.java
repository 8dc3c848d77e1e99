/*
 * Shared no-argument factory whose invoke builds a new default
 * GroupKeyManagementTrait.GroupKeySetStruct each time, returning a separate object per call.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class GroupKeySetReadStructDefaultFactory implements Function0 {
    static final GroupKeySetReadStructDefaultFactory INSTANCE = new GroupKeySetReadStructDefaultFactory();

    private GroupKeySetReadStructDefaultFactory() {
    }

    @Override
    public final Object invoke() {
        return new GroupKeyManagementTrait.GroupKeySetStruct();
    }
}

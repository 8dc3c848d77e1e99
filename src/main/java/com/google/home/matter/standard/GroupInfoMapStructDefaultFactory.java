/*
 * Shared no-argument factory whose invoke builds a new default
 * GroupKeyManagementTrait.GroupInfoMapStruct each time, so callers get separate objects.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class GroupInfoMapStructDefaultFactory implements Function0 {
    static final GroupInfoMapStructDefaultFactory INSTANCE = new GroupInfoMapStructDefaultFactory();

    private GroupInfoMapStructDefaultFactory() {
    }

    @Override
    public final Object invoke() {
        return new GroupKeyManagementTrait.GroupInfoMapStruct();
    }
}

/*
 * Shared no-argument factory whose invoke builds a new default
 * GroupKeyManagementTrait.GroupKeyMapStruct each time, so callers get separate objects.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class GroupKeyMapStructDefaultFactory implements Function0 {
    static final GroupKeyMapStructDefaultFactory INSTANCE = new GroupKeyMapStructDefaultFactory();

    private GroupKeyMapStructDefaultFactory() {
    }

    @Override
    public final Object invoke() {
        return new GroupKeyManagementTrait.GroupKeyMapStruct();
    }
}

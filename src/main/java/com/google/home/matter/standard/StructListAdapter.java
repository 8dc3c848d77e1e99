/*
 * A singleton Function0 whose invoke builds a new UserLabelTrait.LabelStruct on each call, with no
 * arguments.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class StructListAdapter implements Function0 {
    static final StructListAdapter INSTANCE = new StructListAdapter();

    @Override
    public final Object invoke() {
        return new UserLabelTrait.LabelStruct();
    }

    private StructListAdapter() {}
}

package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class TargetInfoStructFactory implements Function0<TargetNavigatorTrait.TargetInfoStruct> {
    static final TargetInfoStructFactory INSTANCE = new TargetInfoStructFactory();

    private TargetInfoStructFactory() {
    }

    @Override
    public final TargetNavigatorTrait.TargetInfoStruct invoke() {
        int unused = TargetNavigatorTrait.Attributes.Adapter.initToken;
        // Mask 3 (binary 11) selects the Kotlin defaults for both fields, so 0 and null are
        // placeholders.
        return new TargetNavigatorTrait.TargetInfoStruct((byte) 0, null, 3, null);
    }
}

package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class TargetInfoDefaultFactory implements Function0<TargetNavigatorTrait.TargetInfoStruct> {
    static final TargetInfoDefaultFactory INSTANCE = new TargetInfoDefaultFactory();

    private TargetInfoDefaultFactory() {
    }

    @Override
    public final TargetNavigatorTrait.TargetInfoStruct invoke() {
        int unused = ((TargetNavigatorTrait.TargetUpdatedImpl.Adapter) null).initToken;
        // Mask 3 (binary 11) selects the Kotlin defaults for both fields, so the 0 and null passed
        // here are placeholders.
        return new TargetNavigatorTrait.TargetInfoStruct((byte) 0, null, 3, null);
    }
}

package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class SemanticTagStructDefault implements Function0 {
    static final SemanticTagStructDefault INSTANCE = new SemanticTagStructDefault();

    private SemanticTagStructDefault() {
    }

    @Override
    public final Object invoke() {
        // read only for its class-initialization side effect
        int ignored = ((ModeSelectTrait.ModeOptionStruct.Adapter) null).initMarker;
        // A separate SemanticTagStruct is created on each invoke; the INSTANCE singleton has no
        // fields.
        return new ModeSelectTrait.SemanticTagStruct((short) 0, (short) 0, 3, null);
    }
}

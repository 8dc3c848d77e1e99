package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class SemanticTagStructFactory implements Function0 {
    static final SemanticTagStructFactory instance = new SemanticTagStructFactory();

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Mask 15 covers all four parameters, so every field takes its declared default.
        return new DescriptorTrait.SemanticTagStruct(null, (byte) 0, (byte) 0, null, 15, null);
    }

    private SemanticTagStructFactory() {
    }
}

package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class DishwasherModeTagStructFactory implements Function0 {
    static final DishwasherModeTagStructFactory instance = new DishwasherModeTagStructFactory();

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Mask 3 sets both default bits, so each field takes its declared default.
        return new DishwasherModeTrait.ModeTagStruct(null, (short) 0, 3, null);
    }

    private DishwasherModeTagStructFactory() {
    }
}

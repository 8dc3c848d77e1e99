package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class DishwasherModeOptionStructFactory implements Function0 {
    static final DishwasherModeOptionStructFactory instance = new DishwasherModeOptionStructFactory();

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Mask 7 defaults all three fields, so the null and zero passed are replaced.
        return new DishwasherModeTrait.ModeOptionStruct(null, (byte) 0, null, 7, null);
    }

    private DishwasherModeOptionStructFactory() {
    }
}

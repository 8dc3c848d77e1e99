/*
 * Supplies empty DishwasherModeTrait.ModeOptionStruct objects, building a separate one on each
 * invoke of the single static instance, which the private constructor keeps unique.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class DishwasherModeOptionStructFactory implements Function0 {
    static final DishwasherModeOptionStructFactory instance = new DishwasherModeOptionStructFactory();

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new DishwasherModeTrait.ModeOptionStruct();
    }

    private DishwasherModeOptionStructFactory() {
    }
}

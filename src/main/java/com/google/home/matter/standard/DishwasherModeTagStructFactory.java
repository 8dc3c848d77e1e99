/*
 * The shared static instance returns a brand-new, empty DishwasherModeTrait.ModeTagStruct from
 * each invoke; its private constructor prevents other classes from creating more instances.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class DishwasherModeTagStructFactory implements Function0 {
    static final DishwasherModeTagStructFactory instance = new DishwasherModeTagStructFactory();

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new DishwasherModeTrait.ModeTagStruct();
    }

    private DishwasherModeTagStructFactory() {
    }
}

/*
 * Supplies a new default-constructed CookTrait.FoodPreset on every invoke, through the shared
 * INSTANCE its private constructor allows.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class DefaultFoodPresetFactory implements Function0 {
    static final DefaultFoodPresetFactory INSTANCE = new DefaultFoodPresetFactory();

    @Override
    public final Object invoke() {
        return new CookTrait.FoodPreset();
    }

    private DefaultFoodPresetFactory() {
    }
}

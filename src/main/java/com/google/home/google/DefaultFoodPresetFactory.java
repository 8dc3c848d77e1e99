package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class DefaultFoodPresetFactory implements Function0 {
    static final DefaultFoodPresetFactory INSTANCE = new DefaultFoodPresetFactory();

    @Override
    public final Object invoke() {
        // Read only for its side effect on the adapter class; the value is unused.
        int ignored = CookTrait.Attributes.Adapter.zbb;
        // Mask 7 (bits 0–2) defaults all three FoodPreset arguments rather than the nulls passed.
        return new CookTrait.FoodPreset(null, null, null, 7, null);
    }

    private DefaultFoodPresetFactory() {
    }
}

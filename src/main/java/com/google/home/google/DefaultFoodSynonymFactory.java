package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class DefaultFoodSynonymFactory implements Function0 {
    static final DefaultFoodSynonymFactory INSTANCE = new DefaultFoodSynonymFactory();

    @Override
    public final Object invoke() {
        // Read only for its side effect on the adapter class; the value is unused.
        int ignored = ((CookTrait.FoodPreset.Adapter) null).zba;
        // Mask 3 sets bits 0 and 1; both FoodSynonym arguments come from declared defaults.
        return new CookTrait.FoodSynonym(null, null, 3, null);
    }

    private DefaultFoodSynonymFactory() {
    }
}

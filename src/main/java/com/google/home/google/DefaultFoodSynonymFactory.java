/*
 * Supplies a new default-constructed CookTrait.FoodSynonym on every invoke, through the shared
 * INSTANCE its private constructor allows.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class DefaultFoodSynonymFactory implements Function0 {
    static final DefaultFoodSynonymFactory INSTANCE = new DefaultFoodSynonymFactory();

    @Override
    public final Object invoke() {
        return new CookTrait.FoodSynonym();
    }

    private DefaultFoodSynonymFactory() {
    }
}

/*
 * A singleton zero-argument function that returns a new FillTrait.LevelSynonym on every invoke;
 * the private constructor keeps the static instance the only one.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class FillLevelSynonymDefaultFactory implements Function0 {
    static final FillLevelSynonymDefaultFactory instance = new FillLevelSynonymDefaultFactory();

    @Override
    public final Object invoke() {
        return new FillTrait.LevelSynonym();
    }

    private FillLevelSynonymDefaultFactory() {
    }
}

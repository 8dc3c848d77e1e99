package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class FillLevelSynonymDefaultFactory implements Function0 {
    static final FillLevelSynonymDefaultFactory instance = new FillLevelSynonymDefaultFactory();

    @Override
    public final Object invoke() {
        int descriptor = ((FillTrait.Level.Adapter) null).zba;
        // Mask 3 (binary 11) means neither null argument is used; both fields take defaults.
        return new FillTrait.LevelSynonym(null, null, 3, null);
    }

    private FillLevelSynonymDefaultFactory() {
    }
}

package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class FillLevelDefaultFactory implements Function0 {
    static final FillLevelDefaultFactory instance = new FillLevelDefaultFactory();

    @Override
    public final Object invoke() {
        int descriptor = ((FillTrait.AvailableFillLevels.Adapter) null).zba;
        // With mask 3 both parameters fall back to their declared defaults.
        return new FillTrait.Level(null, null, 3, null);
    }

    private FillLevelDefaultFactory() {
    }
}

package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class AvailableFillLevelsDefaultFactory implements Function0 {
    static final AvailableFillLevelsDefaultFactory instance = new AvailableFillLevelsDefaultFactory();

    @Override
    public final Object invoke() {
        int attributeId = FillTrait.Attributes.Adapter.zbb;
        // Mask 3 covers both parameters, so the null and false are placeholders for the defaults.
        return new FillTrait.AvailableFillLevels(null, false, 3, null);
    }

    private AvailableFillLevelsDefaultFactory() {
    }
}

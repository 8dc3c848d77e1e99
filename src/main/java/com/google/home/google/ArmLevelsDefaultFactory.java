package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class ArmLevelsDefaultFactory implements Function0 {
    static final ArmLevelsDefaultFactory instance = new ArmLevelsDefaultFactory();

    @Override
    public final Object invoke() {
        int descriptor = ((ArmDisarmTrait.AvailableArmLevels.Adapter) null).zba;
        // Mask 15 (binary 1111) defaults all four parameters, so the nulls and 0 are ignored.
        return new ArmDisarmTrait.Levels(null, null, null, 0, 15, null);
    }

    private ArmLevelsDefaultFactory() {
    }
}

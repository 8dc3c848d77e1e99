package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class AvailableArmLevelsDefaultFactory implements Function0 {
    static final AvailableArmLevelsDefaultFactory instance = new AvailableArmLevelsDefaultFactory();

    @Override
    public final Object invoke() {
        int attributeId = ArmDisarmTrait.Attributes.Adapter.zbb;
        // Mask 3 defaults both parameters, so the null list and false flag are ignored.
        return new ArmDisarmTrait.AvailableArmLevels(null, false, 3, null);
    }

    private AvailableArmLevelsDefaultFactory() {
    }
}

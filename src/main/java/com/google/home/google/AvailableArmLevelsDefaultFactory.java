/*
 * A singleton zero-argument function that returns a newly constructed
 * ArmDisarmTrait.AvailableArmLevels each time it is invoked; the private constructor leaves the
 * static instance as the only one.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class AvailableArmLevelsDefaultFactory implements Function0 {
    static final AvailableArmLevelsDefaultFactory instance = new AvailableArmLevelsDefaultFactory();

    @Override
    public final Object invoke() {
        return new ArmDisarmTrait.AvailableArmLevels();
    }

    private AvailableArmLevelsDefaultFactory() {
    }
}

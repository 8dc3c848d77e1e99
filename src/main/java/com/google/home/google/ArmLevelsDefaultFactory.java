/*
 * A singleton zero-argument function that builds a fresh ArmDisarmTrait.Levels on each invoke, so
 * callers never share one instance.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class ArmLevelsDefaultFactory implements Function0 {
    static final ArmLevelsDefaultFactory instance = new ArmLevelsDefaultFactory();

    @Override
    public final Object invoke() {
        return new ArmDisarmTrait.Levels();
    }

    private ArmLevelsDefaultFactory() {
    }
}

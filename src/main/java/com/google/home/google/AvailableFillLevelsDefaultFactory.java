/*
 * A singleton zero-argument function that returns a newly constructed
 * FillTrait.AvailableFillLevels each time it is invoked; the private constructor leaves the static
 * instance as the only one.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class AvailableFillLevelsDefaultFactory implements Function0 {
    static final AvailableFillLevelsDefaultFactory instance = new AvailableFillLevelsDefaultFactory();

    @Override
    public final Object invoke() {
        return new FillTrait.AvailableFillLevels();
    }

    private AvailableFillLevelsDefaultFactory() {
    }
}

/*
 * Stateless singleton returning a newly constructed ModeTagStruct on each call.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class WaterHeaterModeTagDefaults implements Function0 {
    static final WaterHeaterModeTagDefaults INSTANCE = new WaterHeaterModeTagDefaults();

    @Override
    public final Object invoke() {
        return new WaterHeaterModeTrait.ModeTagStruct();
    }

    private WaterHeaterModeTagDefaults() {
    }
}

/*
 * Singleton function whose every invoke creates a new ModeOptionStruct.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class WaterHeaterModeOptionDefaults implements Function0 {
    static final WaterHeaterModeOptionDefaults INSTANCE = new WaterHeaterModeOptionDefaults();

    @Override
    public final Object invoke() {
        return new WaterHeaterModeTrait.ModeOptionStruct();
    }

    private WaterHeaterModeOptionDefaults() {
    }
}

/*
 * Supplies a new default ModeOptionStruct of the refrigerator cabinet mode trait through one
 * shared Kotlin zero-argument function.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class DefaultModeOptionFactory implements Function0<RefrigeratorAndTemperatureControlledCabinetModeTrait.ModeOptionStruct> {
    /**
     * Single shared instance, since the constructor is private. Each invoke still builds a
     * separate struct.
     */
    static final DefaultModeOptionFactory INSTANCE = new DefaultModeOptionFactory();

    private DefaultModeOptionFactory() {
    }

    @Override
    public final RefrigeratorAndTemperatureControlledCabinetModeTrait.ModeOptionStruct invoke() {
        return new RefrigeratorAndTemperatureControlledCabinetModeTrait.ModeOptionStruct();
    }
}

/*
 * Supplies a new default ModeTagStruct of the refrigerator cabinet mode trait through one shared
 * Kotlin zero-argument function.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class DefaultModeTagFactory implements Function0<RefrigeratorAndTemperatureControlledCabinetModeTrait.ModeTagStruct> {
    /**
     * Only this instance can exist because the constructor is private. Every call returns a newly
     * built struct.
     */
    static final DefaultModeTagFactory INSTANCE = new DefaultModeTagFactory();

    private DefaultModeTagFactory() {
    }

    @Override
    public final RefrigeratorAndTemperatureControlledCabinetModeTrait.ModeTagStruct invoke() {
        return new RefrigeratorAndTemperatureControlledCabinetModeTrait.ModeTagStruct();
    }
}

package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

/**
 * Builds a default mode-tag struct. Because the factory keeps no state, one shared INSTANCE serves
 * every caller.
 */
final class DefaultModeTagFactory implements Function0<RefrigeratorAndTemperatureControlledCabinetModeTrait.ModeTagStruct> {
    static final DefaultModeTagFactory INSTANCE = new DefaultModeTagFactory();

    private DefaultModeTagFactory() {
    }

    /**
     * Mask 3 is 1+2, one bit per argument.
     */
    @Override
    public final RefrigeratorAndTemperatureControlledCabinetModeTrait.ModeTagStruct invoke() {
        // Reads the adapter's marker before building the default struct.
        int marker = ((RefrigeratorAndTemperatureControlledCabinetModeTrait.ModeOptionStruct.Adapter) null).initMarker;
        // Mask 3 leaves both constructor arguments at their defaults.
        return new RefrigeratorAndTemperatureControlledCabinetModeTrait.ModeTagStruct(null, (short) 0, 3, null);
    }
}

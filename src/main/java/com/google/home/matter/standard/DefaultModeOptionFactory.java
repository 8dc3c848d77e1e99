package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

/**
 * Builds a default mode-option struct. The factory keeps no state, so a single shared INSTANCE is
 * enough for all callers.
 */
final class DefaultModeOptionFactory implements Function0<RefrigeratorAndTemperatureControlledCabinetModeTrait.ModeOptionStruct> {
    static final DefaultModeOptionFactory INSTANCE = new DefaultModeOptionFactory();

    private DefaultModeOptionFactory() {
    }

    /**
     * Mask 7 is 1+2+4, one bit for each of the three arguments.
     */
    @Override
    public final RefrigeratorAndTemperatureControlledCabinetModeTrait.ModeOptionStruct invoke() {
        // Reads the adapter's marker before building the default struct.
        int marker = RefrigeratorAndTemperatureControlledCabinetModeTrait.Attributes.Adapter.initMarker;
        // Mask 7 leaves all three constructor arguments at their defaults.
        return new RefrigeratorAndTemperatureControlledCabinetModeTrait.ModeOptionStruct(null, (byte) 0, null, 7, null);
    }
}

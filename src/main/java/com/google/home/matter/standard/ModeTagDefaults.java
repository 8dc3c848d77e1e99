package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

/**
 * Stateless supplier shared through instance. Each invoke builds a new ModeTagStruct with a zero
 * short value.
 */
final class ModeTagDefaults implements Function0 {

    static final ModeTagDefaults instance = new ModeTagDefaults();

    @Override
    public final Object invoke() {
        // Read only for its side effect; the value is unused.
        int adapter = ((EnergyEvseModeTrait.ModeOptionStruct.Adapter) null).zba;
        return new EnergyEvseModeTrait.ModeTagStruct(null, (short) 0, 3, null);
    }

    private ModeTagDefaults() {}
}

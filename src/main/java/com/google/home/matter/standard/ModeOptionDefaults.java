package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

/**
 * Stateless supplier shared through instance. Each invoke builds a new ModeOptionStruct from fixed
 * arguments.
 */
final class ModeOptionDefaults implements Function0 {

    static final ModeOptionDefaults instance = new ModeOptionDefaults();

    @Override
    public final Object invoke() {
        // Read only for its side effect; the value is unused.
        return new EnergyEvseModeTrait.ModeOptionStruct();
    }

    private ModeOptionDefaults() {}
}

/*
 * Creates a new EnergyEvseModeTrait.ModeTagStruct on each invoke, through the one static instance
 * the private constructor allows.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class ModeTagDefaults implements Function0 {

    static final ModeTagDefaults instance = new ModeTagDefaults();

    @Override
    public final Object invoke() {
        return new EnergyEvseModeTrait.ModeTagStruct();
    }

    private ModeTagDefaults() {}
}

/*
 * A singleton zero-argument function that returns a newly constructed
 * ExtendedThermostatTrait.RcsSourceSelection on each invoke; the private constructor leaves the
 * static instance as the only one.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class RcsSourceSelectionDefaultFactory2 implements Function0 {
    static final RcsSourceSelectionDefaultFactory2 instance = new RcsSourceSelectionDefaultFactory2();

    @Override
    public final Object invoke() {
        return new ExtendedThermostatTrait.RcsSourceSelection();
    }

    private RcsSourceSelectionDefaultFactory2() {
    }
}

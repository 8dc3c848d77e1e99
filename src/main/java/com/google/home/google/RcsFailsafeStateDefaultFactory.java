/*
 * A singleton zero-argument function that returns a newly constructed
 * ExtendedThermostatTrait.RcsFailsafeState on each invoke; the private constructor leaves the
 * static instance as the only one.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class RcsFailsafeStateDefaultFactory implements Function0 {
    static final RcsFailsafeStateDefaultFactory instance = new RcsFailsafeStateDefaultFactory();

    @Override
    public final Object invoke() {
        return new ExtendedThermostatTrait.RcsFailsafeState();
    }

    private RcsFailsafeStateDefaultFactory() {
    }
}

/*
 * A singleton zero-argument function that returns a newly constructed
 * ExtendedThermostatTrait.RcsSensorInsightsValuePairStruct each time it is invoked; the private
 * constructor leaves the static instance as the only one.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class RcsSensorInsightsValuePairDefaultFactory implements Function0 {
    static final RcsSensorInsightsValuePairDefaultFactory instance = new RcsSensorInsightsValuePairDefaultFactory();

    @Override
    public final Object invoke() {
        return new ExtendedThermostatTrait.RcsSensorInsightsValuePairStruct();
    }

    private RcsSensorInsightsValuePairDefaultFactory() {
    }
}

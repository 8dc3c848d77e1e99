/*
 * A singleton zero-argument function that returns a newly constructed
 * ExtendedThermostatTrait.RcsSensorStatusesValuePairStruct each time it is invoked; the private
 * constructor leaves the static instance as the only one.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class RcsSensorStatusesValuePairDefaultFactory implements Function0 {
    static final RcsSensorStatusesValuePairDefaultFactory instance = new RcsSensorStatusesValuePairDefaultFactory();

    @Override
    public final Object invoke() {
        return new ExtendedThermostatTrait.RcsSensorStatusesValuePairStruct();
    }

    private RcsSensorStatusesValuePairDefaultFactory() {
    }
}

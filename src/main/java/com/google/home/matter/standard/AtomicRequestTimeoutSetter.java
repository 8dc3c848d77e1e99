/*
 * Acts as a callback that writes a UShort into a map held by reference, storing it under the
 * atomic request command's timeout field key.
 */
package com.google.home.matter.standard;

import java.util.Map;

import kotlin.UShort;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class AtomicRequestTimeoutSetter implements Function1 {
    private final Map map;

    AtomicRequestTimeoutSetter(Map map) {
        this.map = map;
    }

    @Override
    public final Object invoke(Object obj) {
        UShort timeout = (UShort) obj;
        // Map.put replaces any earlier value, so only the last timeout passed in remains; an
        // argument that is not a UShort fails at the cast above.
        this.map.put(ThermostatTrait.AtomicRequestCommand.Request.CommandFields.timeout, timeout);
        return Unit.INSTANCE;
    }
}

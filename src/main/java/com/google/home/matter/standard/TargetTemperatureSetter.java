/*
 * Acts as a callback that puts a Short target temperature into the referenced map, under the
 * set-temperature command's targetTemperature field key.
 */
package com.google.home.matter.standard;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class TargetTemperatureSetter implements Function1 {
    private final Map map;

    TargetTemperatureSetter(Map map) {
        this.map = map;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unboxing into a primitive short throws on a null argument, and the value is boxed again
        // for the map.
        short value = (Short) obj;
        this.map.put(TemperatureControlTrait.SetTemperatureCommand.Request.CommandFields.targetTemperature, Short.valueOf(value));
        return Unit.INSTANCE;
    }
}

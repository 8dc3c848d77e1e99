/*
 * Acts as a callback that stores a UByte temperature level into the referenced map, under the
 * set-temperature command's targetTemperatureLevel key.
 */
package com.google.home.matter.standard;

import java.util.Map;

import kotlin.UByte;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class TargetTemperatureLevelSetter implements Function1 {
    private final Map map;

    TargetTemperatureLevelSetter(Map map) {
        this.map = map;
    }

    @Override
    public final Object invoke(Object obj) {
        UByte level = (UByte) obj;
        // A repeated call overwrites the earlier level; an argument that is not a UByte fails at
        // the cast first.
        this.map.put(TemperatureControlTrait.SetTemperatureCommand.Request.CommandFields.targetTemperatureLevel, level);
        return Unit.INSTANCE;
    }
}

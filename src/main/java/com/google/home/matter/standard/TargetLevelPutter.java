/*
 * A Function1 that casts its argument to UByte and puts it into the map given at construction,
 * under OpenCommand's targetLevel field key, overwriting any prior value and returning Unit.
 */
package com.google.home.matter.standard;

import java.util.Map;

import kotlin.UByte;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class TargetLevelPutter implements Function1 {
    private final Map map;

    @Override
    public final Object invoke(Object obj) {
        UByte ubyte = (UByte) obj;
        this.map.put(ValveConfigurationAndControlTrait.OpenCommand.Request.CommandFields.targetLevel, ubyte);
        return Unit.INSTANCE;
    }

    TargetLevelPutter(Map map) {
        this.map = map;
    }
}

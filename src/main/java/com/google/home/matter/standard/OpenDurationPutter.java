/*
 * A Function1 that casts its argument to UInt and stores it in the map given at construction,
 * under OpenCommand's openDuration field key, replacing any earlier entry and returning Unit.
 */
package com.google.home.matter.standard;

import java.util.Map;

import kotlin.UInt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class OpenDurationPutter implements Function1 {
    private final Map map;

    @Override
    public final Object invoke(Object obj) {
        UInt uint = (UInt) obj;
        this.map.put(ValveConfigurationAndControlTrait.OpenCommand.Request.CommandFields.openDuration, uint);
        return Unit.INSTANCE;
    }

    OpenDurationPutter(Map map) {
        this.map = map;
    }
}

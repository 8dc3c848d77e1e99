/*
 * Puts a cook time into a shared map under the SetCookingParameters request's cookTime key and
 * returns Unit.
 */
package com.google.home.matter.standard;

import java.util.Map;

import kotlin.UInt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class CookTimeSetter implements Function1 {
    private final Map map;

    CookTimeSetter(Map map) {
        this.map = map;
    }

    @Override
    public final Object invoke(Object obj) {
        // The value must be a UInt or the cast throws; each call overwrites the earlier cookTime
        // entry.
        UInt cookTime = (UInt) obj;
        this.map.put(MicrowaveOvenControlTrait.SetCookingParametersCommand.Request.CommandFields.cookTime, cookTime);
        return Unit.INSTANCE;
    }
}

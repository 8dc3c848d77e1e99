/*
 * Puts a start-after-setting flag into a shared map under the SetCookingParameters request's
 * startAfterSetting key and returns Unit.
 */
package com.google.home.matter.standard;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class StartAfterSettingSetter implements Function1 {
    private final Map map;

    StartAfterSettingSetter(Map map) {
        this.map = map;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unboxing throws NullPointerException on null and ClassCastException on a non-Boolean.
        // Boolean.valueOf then re-boxes the value to a cached instance.
        boolean booleanValue = (Boolean) obj;
        this.map.put(MicrowaveOvenControlTrait.SetCookingParametersCommand.Request.CommandFields.startAfterSetting, Boolean.valueOf(booleanValue));
        return Unit.INSTANCE;
    }
}

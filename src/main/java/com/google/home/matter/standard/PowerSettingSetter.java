/*
 * Puts a power setting into a shared map under the SetCookingParameters request's powerSetting key
 * and returns Unit.
 */
package com.google.home.matter.standard;

import java.util.Map;

import kotlin.UByte;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class PowerSettingSetter implements Function1 {
    private final Map map;

    PowerSettingSetter(Map map) {
        this.map = map;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only a UByte passes this cast; a repeated call replaces the earlier powerSetting entry.
        UByte powerSetting = (UByte) obj;
        this.map.put(MicrowaveOvenControlTrait.SetCookingParametersCommand.Request.CommandFields.powerSetting, powerSetting);
        return Unit.INSTANCE;
    }
}

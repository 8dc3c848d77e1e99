/*
 * Puts a watt setting index into a shared map under the SetCookingParameters request's
 * wattSettingIndex key and returns Unit.
 */
package com.google.home.matter.standard;

import java.util.Map;

import kotlin.UByte;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class WattSettingIndexSetter implements Function1 {
    private final Map map;

    WattSettingIndexSetter(Map map) {
        this.map = map;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only a UByte passes this cast; a repeated call replaces the earlier wattSettingIndex
        // entry.
        UByte wattSettingIndex = (UByte) obj;
        this.map.put(MicrowaveOvenControlTrait.SetCookingParametersCommand.Request.CommandFields.wattSettingIndex, wattSettingIndex);
        return Unit.INSTANCE;
    }
}

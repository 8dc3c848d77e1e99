/*
 * Puts a cook mode into a shared map under the SetCookingParameters request's cookMode key and
 * returns Unit.
 */
package com.google.home.matter.standard;

import java.util.Map;

import kotlin.UByte;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class CookModeSetter implements Function1 {
    private final Map map;

    CookModeSetter(Map map) {
        this.map = map;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only a UByte passes this cast; each call overwrites the previous cookMode entry.
        UByte cookMode = (UByte) obj;
        this.map.put(MicrowaveOvenControlTrait.SetCookingParametersCommand.Request.CommandFields.cookMode, cookMode);
        return Unit.INSTANCE;
    }
}

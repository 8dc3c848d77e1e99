/*
 * Setter callback that stores a Boolean under the wrap field of a fan step command request,
 * writing into the map passed to its constructor.
 */
package com.google.home.matter.standard;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class WrapSetter implements Function1 {
    private final Map values;

    WrapSetter(Map map) {
        this.values = map;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null or non-Boolean argument throws here, before the map is touched.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        Map map = this.values;
        FanControlTrait.StepCommand.Request.CommandFields key = FanControlTrait.StepCommand.Request.CommandFields.wrap;
        map.put(key, Boolean.valueOf(booleanValue));
        return Unit.INSTANCE;
    }
}

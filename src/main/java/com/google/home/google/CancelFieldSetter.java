/*
 * Callback that unboxes its Boolean argument and stores it in the caller's map under the
 * arm/disarm request's cancel field, returning Unit.
 */
package com.google.home.google;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class CancelFieldSetter implements Function1 {
    private final Map fields;

    @Override
    public final Object invoke(Object o) {
        // Unboxing throws NullPointerException on null, and the cast throws ClassCastException on
        // a non-Boolean, before the map changes.
        boolean booleanValue = (Boolean) o;
        ArmDisarmTrait.ArmDisarmCommand.Request.CommandFields cancel = ArmDisarmTrait.ArmDisarmCommand.Request.CommandFields.cancel;
        Boolean b = booleanValue;
        this.fields.put(cancel, b);
        return Unit.INSTANCE;
    }

    CancelFieldSetter(Map fields) {
        this.fields = fields;
    }
}

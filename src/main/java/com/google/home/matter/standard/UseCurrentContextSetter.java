/*
 * Records the useCurrentContext flag of a launch-content request: invoke unboxes the Boolean
 * argument, stores it in the shared fields map under the useCurrentContext key and returns Unit.
 */
package com.google.home.matter.standard;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class UseCurrentContextSetter implements Function1 {
    private final Map fields;

    @Override
    public final Object invoke(Object obj) {
        // A null argument throws NullPointerException and a non-Boolean one throws
        // ClassCastException, both before the map is changed.
        boolean bool = ((Boolean) obj).booleanValue();
        // the value read here is unused
        ContentLauncherTrait.LaunchContentCommand.Request.CommandFields commandFields = ContentLauncherTrait.LaunchContentCommand.Request.CommandFields.useCurrentContext;
        Boolean valueOf = bool;
        // A later call replaces the earlier value, because the map keeps one entry per key.
        this.fields.put(commandFields, valueOf);
        return Unit.INSTANCE;
    }

    UseCurrentContextSetter(Map fields) {
        this.fields = fields;
    }
}

/*
 * Builds a new ContentLauncherTrait.ParameterStruct with its no-argument constructor on every
 * invoke, through one shared, stateless INSTANCE held in a static field.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class ParameterStructFactory implements Function0 {
    static final ParameterStructFactory INSTANCE = new ParameterStructFactory();

    @Override
    public final Object invoke() {
        // the value read here is unused
        return new ContentLauncherTrait.ParameterStruct();
    }

    private ParameterStructFactory() {
    }
}

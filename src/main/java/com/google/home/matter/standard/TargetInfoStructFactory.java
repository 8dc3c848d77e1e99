/*
 * Produces a fresh TargetNavigatorTrait.TargetInfoStruct on every call, so callers never share the
 * result; it is reached only through the shared INSTANCE.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class TargetInfoStructFactory implements Function0<TargetNavigatorTrait.TargetInfoStruct> {
    static final TargetInfoStructFactory INSTANCE = new TargetInfoStructFactory();

    private TargetInfoStructFactory() {
    }

    @Override
    public final TargetNavigatorTrait.TargetInfoStruct invoke() {
        return new TargetNavigatorTrait.TargetInfoStruct();
    }
}

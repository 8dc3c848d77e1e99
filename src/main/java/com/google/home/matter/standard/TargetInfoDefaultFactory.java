/*
 * Creates a new, empty TargetNavigatorTrait.TargetInfoStruct on each call, through the single
 * INSTANCE, since the private constructor blocks other instances.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class TargetInfoDefaultFactory implements Function0<TargetNavigatorTrait.TargetInfoStruct> {
    static final TargetInfoDefaultFactory INSTANCE = new TargetInfoDefaultFactory();

    private TargetInfoDefaultFactory() {
    }

    @Override
    public final TargetNavigatorTrait.TargetInfoStruct invoke() {
        return new TargetNavigatorTrait.TargetInfoStruct();
    }
}

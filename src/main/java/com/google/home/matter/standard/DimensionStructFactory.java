/*
 * Each invoke on the shared static instance returns a newly built, empty
 * ContentLauncherTrait.DimensionStruct; the private constructor keeps that instance the only one.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class DimensionStructFactory implements Function0 {
    static final DimensionStructFactory instance = new DimensionStructFactory();

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new ContentLauncherTrait.DimensionStruct();
    }

    private DimensionStructFactory() {
    }
}

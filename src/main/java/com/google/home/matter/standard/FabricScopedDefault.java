/*
 * A singleton Function0 that creates a separate UnitTestingTrait.SimpleStruct on each invoke,
 * built with no arguments.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class FabricScopedDefault implements Function0 {
    static final FabricScopedDefault INSTANCE = new FabricScopedDefault();

    @Override
    public final Object invoke() {
        return new UnitTestingTrait.SimpleStruct();
    }

    private FabricScopedDefault() {}
}

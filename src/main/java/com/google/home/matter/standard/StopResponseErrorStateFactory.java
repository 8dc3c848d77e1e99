/*
 * Supplies a new, default-constructed oven-cavity ErrorStateStruct from one shared Function0 on
 * every call.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class StopResponseErrorStateFactory implements Function0 {
    /**
     * Sole instance; the constructor is private.
     */
    static final StopResponseErrorStateFactory instance = new StopResponseErrorStateFactory();

    @Override
    public final Object invoke() {
        return new OvenCavityOperationalStateTrait.ErrorStateStruct();
    }

    private StopResponseErrorStateFactory() {}
}

/*
 * Supplies a new, default-constructed oven-cavity ErrorStateStruct from one shared Function0 on
 * every call.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class OperationalErrorStateFactory implements Function0 {
    /**
     * Sole instance; the constructor is private.
     */
    static final OperationalErrorStateFactory instance = new OperationalErrorStateFactory();

    @Override
    public final Object invoke() {
        return new OvenCavityOperationalStateTrait.ErrorStateStruct();
    }

    private OperationalErrorStateFactory() {}
}

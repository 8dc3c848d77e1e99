/*
 * Supplies a new, default-constructed OperationalStateStruct of the oven-cavity trait from one
 * shared Function0 on every call.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class DefaultOperationalStateFactory implements Function0 {
    /**
     * Sole instance; the constructor is private.
     */
    static final DefaultOperationalStateFactory instance = new DefaultOperationalStateFactory();

    @Override
    public final Object invoke() {
        return new OvenCavityOperationalStateTrait.OperationalStateStruct();
    }

    private DefaultOperationalStateFactory() {}
}

/*
 * Supplies a new, default-constructed OvenCavityOperationalStateTrait ErrorStateStruct from one
 * shared Function0 on every call.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class DefaultErrorStateStructFactory implements Function0 {
    /**
     * Sole instance; the constructor is private.
     */
    static final DefaultErrorStateStructFactory instance = new DefaultErrorStateStructFactory();

    @Override
    public final Object invoke() {
        return new OvenCavityOperationalStateTrait.ErrorStateStruct();
    }

    private DefaultErrorStateStructFactory() {}
}

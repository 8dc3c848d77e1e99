/*
 * Supplies a new, default-constructed PowerTopologyTrait CircuitNodeStruct from one shared
 * Function0 on every call.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class DefaultCircuitNodeStructFactory implements Function0 {
    /**
     * Sole instance; the constructor is private.
     */
    static final DefaultCircuitNodeStructFactory instance = new DefaultCircuitNodeStructFactory();

    @Override
    public final Object invoke() {
        return new PowerTopologyTrait.CircuitNodeStruct();
    }

    private DefaultCircuitNodeStructFactory() {}
}

/*
 * Supplies a new, default-constructed ContainerOptionsStruct from one shared Function0 on every
 * call.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class ContainerOptionsStructFactory implements Function0 {
    static final ContainerOptionsStructFactory instance = new ContainerOptionsStructFactory();

    @Override
    public final Object invoke() {
        // A distinct object per call, so callers never share state.
        return new PushAvStreamTransportTrait.ContainerOptionsStruct();
    }

    private ContainerOptionsStructFactory() {}
}

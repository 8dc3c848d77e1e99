/*
 * Supplies a new, default-constructed CmafContainerOptionsStruct from one shared Function0 on
 * every call.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class CmafContainerOptionsFactory implements Function0 {
    static final CmafContainerOptionsFactory instance = new CmafContainerOptionsFactory();

    @Override
    public final Object invoke() {
        // A distinct object per call, so callers never share state.
        return new PushAvStreamTransportTrait.CmafContainerOptionsStruct();
    }

    private CmafContainerOptionsFactory() {}
}

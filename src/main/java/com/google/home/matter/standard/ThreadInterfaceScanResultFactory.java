/*
 * The singleton INSTANCE creates a new NetworkCommissioningTrait.ThreadInterfaceScanResultStruct
 * on every invoke, so results never share an object; the private constructor forbids other
 * instances.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class ThreadInterfaceScanResultFactory implements Function0 {
    static final ThreadInterfaceScanResultFactory INSTANCE = new ThreadInterfaceScanResultFactory();

    private ThreadInterfaceScanResultFactory() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new NetworkCommissioningTrait.ThreadInterfaceScanResultStruct();
    }
}

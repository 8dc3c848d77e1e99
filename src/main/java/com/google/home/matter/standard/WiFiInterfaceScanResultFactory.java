/*
 * The singleton INSTANCE returns a new NetworkCommissioningTrait.WiFiInterfaceScanResultStruct on
 * every invoke; the private constructor keeps INSTANCE as the only object.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class WiFiInterfaceScanResultFactory implements Function0 {
    static final WiFiInterfaceScanResultFactory INSTANCE = new WiFiInterfaceScanResultFactory();

    private WiFiInterfaceScanResultFactory() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new NetworkCommissioningTrait.WiFiInterfaceScanResultStruct();
    }
}

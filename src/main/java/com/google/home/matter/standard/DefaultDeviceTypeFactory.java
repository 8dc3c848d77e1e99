/*
 * Creates a new default EcosystemInformationTrait.DeviceTypeStruct on each invoke, through the
 * single INSTANCE that the private constructor enforces.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class DefaultDeviceTypeFactory implements Function0<EcosystemInformationTrait.DeviceTypeStruct> {
    static final DefaultDeviceTypeFactory INSTANCE = new DefaultDeviceTypeFactory();

    @Override
    public EcosystemInformationTrait.DeviceTypeStruct invoke() {
        return new EcosystemInformationTrait.DeviceTypeStruct();
    }

    private DefaultDeviceTypeFactory() {}
}

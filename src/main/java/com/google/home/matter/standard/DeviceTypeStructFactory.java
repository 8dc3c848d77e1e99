/*
 * Produces new, empty DescriptorTrait.DeviceTypeStruct values through its single static instance;
 * each invoke makes a distinct object, and the constructor stays private.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class DeviceTypeStructFactory implements Function0 {
    static final DeviceTypeStructFactory instance = new DeviceTypeStructFactory();

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new DescriptorTrait.DeviceTypeStruct();
    }

    private DeviceTypeStructFactory() {
    }
}

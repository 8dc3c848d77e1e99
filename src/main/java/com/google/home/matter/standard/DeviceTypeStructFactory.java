package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class DeviceTypeStructFactory implements Function0 {
    static final DeviceTypeStructFactory instance = new DeviceTypeStructFactory();

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Mask 3 marks both parameters as defaulted, so the zeros passed are not used.
        return new DescriptorTrait.DeviceTypeStruct(0, (short) 0, 3, null);
    }

    private DeviceTypeStructFactory() {
    }
}

/*
 * Builder seeded with DeviceDescriptorHolder.DEFAULT_INSTANCE; its one setter runs zzB, then
 * forwards the descriptor and returns this.
 */
package com.google.android.gms.internal.home;

public final class DeviceDescriptorHolderBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {
    DeviceDescriptorHolderBuilder(byte[] marker) {
        super(DeviceDescriptorHolder.DEFAULT_INSTANCE);
    }

    public final DeviceDescriptorHolderBuilder setDescriptor(DeviceDescriptor value) {
        zzB();
        ((DeviceDescriptorHolder) zza).setDescriptor(value);
        return this;
    }

    private DeviceDescriptorHolderBuilder() {
        super(null);
        throw null;
    }
}

package com.google.android.gms.internal.home;

public final class DeviceDescriptorHolderBuilder extends zzbfc implements zzbgs {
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

package com.google.android.gms.internal.home;

public final class DeviceListsBuilder extends zzbfc implements zzbgs {
    DeviceListsBuilder(byte[] marker) {
        super(DeviceLists.DEFAULT_INSTANCE);
    }

    public final DeviceListsBuilder addAllDeviceLists(Iterable values) {
        zzB();
        ((DeviceLists) zza).addAllDeviceLists(values);
        return this;
    }

    private DeviceListsBuilder() {
        super(null);
        throw null;
    }
}

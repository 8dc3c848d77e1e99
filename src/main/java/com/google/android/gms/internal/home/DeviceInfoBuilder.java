package com.google.android.gms.internal.home;

public final class DeviceInfoBuilder extends zzbfc implements zzbgs
{
    DeviceInfoBuilder(final byte[] bs) {
        super(DeviceInfo.defaultInstance);
    }

    private DeviceInfoBuilder() {
        super(null);
        throw null;
    }
}

/*
 * Builder seeded with DeviceList.DEFAULT_INSTANCE; both setters call zzB before casting zza to
 * DeviceList, forward the value and return this.
 */
package com.google.android.gms.internal.home;

public final class DeviceListBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {
    DeviceListBuilder(byte[] marker) {
        super(DeviceList.DEFAULT_INSTANCE);
    }

    public final DeviceListBuilder setName(String value) {
        zzB();
        ((DeviceList) zza).setName(value);
        return this;
    }

    public final DeviceListBuilder addAllDevices(Iterable values) {
        zzB();
        ((DeviceList) zza).addAllDevices(values);
        return this;
    }

    private DeviceListBuilder() {
        super(null);
        throw null;
    }
}

/*
 * Builder seeded with DeviceNames.DEFAULT_INSTANCE; setName and setDisplayName each call zzB, cast
 * zza to DeviceNames, store the value and return this.
 */
package com.google.android.gms.internal.home;

public final class DeviceNamesBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {
    DeviceNamesBuilder(byte[] marker) {
        super(DeviceNames.DEFAULT_INSTANCE);
    }

    public final DeviceNamesBuilder setName(String value) {
        zzB();
        ((DeviceNames) zza).setName(value);
        return this;
    }

    public final DeviceNamesBuilder setDisplayName(String value) {
        zzB();
        ((DeviceNames) zza).setDisplayName(value);
        return this;
    }

    private DeviceNamesBuilder() {
        super(null);
        throw null;
    }
}

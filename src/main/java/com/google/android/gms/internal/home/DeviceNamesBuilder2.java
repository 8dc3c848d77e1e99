package com.google.android.gms.internal.home;

public final class DeviceNamesBuilder2 extends GeneratedMessageBuilder implements MessageOrBuilder
{
    DeviceNamesBuilder2(final byte[] bs) {
        super(DeviceNames2.defaultInstance);
    }
    
    public final DeviceNamesBuilder2 setPrimaryName(final String primaryName) {
        this.zzB();
        ((DeviceNames2)super.zza).setPrimaryName(primaryName);
        return this;
    }
    
    public final DeviceNamesBuilder2 setSecondaryName(final String secondaryName) {
        this.zzB();
        ((DeviceNames2)super.zza).setSecondaryName(secondaryName);
        return this;
    }

    private DeviceNamesBuilder2() {
        super(null);
        throw null;
    }
}

package com.google.android.gms.internal.home;

import com.google.home.uddm.types.DeviceType;

public final class zzbag extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzbag(byte[] bytes) {
        super(ApplicationGrantProto.zzf);
    }

    public final zzbag zza(DeviceType deviceType) {
        zzB();
        ((ApplicationGrantProto) this.zza).zzc(deviceType);
        return this;
    }
}

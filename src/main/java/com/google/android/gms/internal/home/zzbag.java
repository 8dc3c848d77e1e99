package com.google.android.gms.internal.home;

import com.google.home.uddm.types.DeviceType;

public final class zzbag extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzbag(byte[] bytes) {
        super(zzbah.zzf);
    }

    public final zzbag zza(DeviceType deviceType) {
        zzB();
        ((zzbah) this.zza).zzc(deviceType);
        return this;
    }
}

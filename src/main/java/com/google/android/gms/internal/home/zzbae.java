package com.google.android.gms.internal.home;

public final class zzbae extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzbae(byte[] bytes) {
        super(SmartHomeDeviceAttributesProto.zzf);
    }

    public final zzbae zza(String str) {
        zzB();
        ((SmartHomeDeviceAttributesProto) this.zza).zzd(str);
        return this;
    }
}

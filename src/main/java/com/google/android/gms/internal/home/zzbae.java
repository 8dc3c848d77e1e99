package com.google.android.gms.internal.home;

public final class zzbae extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzbae(byte[] bytes) {
        super(zzbaf.zzf);
    }

    public final zzbae zza(String str) {
        zzB();
        ((zzbaf) this.zza).zzd(str);
        return this;
    }
}

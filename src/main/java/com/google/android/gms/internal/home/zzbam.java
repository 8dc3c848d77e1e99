package com.google.android.gms.internal.home;

import java.util.Map;

public final class zzbam extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzbam(byte[] bytes) {
        super(zzbao.zzh);
    }

    public final zzbam zza(Iterable iterable) {
        zzB();
        ((zzbao) this.zza).zzg(iterable);
        return this;
    }

    public final zzbam zzb(boolean z) {
        zzB();
        ((zzbao) this.zza).zzh(z);
        return this;
    }

    public final zzbam zzc(Map map) {
        zzB();
        zzbao message = (zzbao) this.zza;
        Map mutableMap = message.zzi();
        mutableMap.putAll(map);
        return this;
    }

    public final zzbam zzd(String str) {
        zzB();
        ((zzbao) this.zza).zzj(str);
        return this;
    }
}

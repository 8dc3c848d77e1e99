package com.google.android.gms.internal.home;

import java.util.Map;

public final class zzbam extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzbam(byte[] bytes) {
        super(SyncNodesRequestProto.zzh);
    }

    public final zzbam zza(Iterable iterable) {
        zzB();
        ((SyncNodesRequestProto) this.zza).zzg(iterable);
        return this;
    }

    public final zzbam zzb(boolean z) {
        zzB();
        ((SyncNodesRequestProto) this.zza).zzh(z);
        return this;
    }

    public final zzbam zzc(Map map) {
        zzB();
        SyncNodesRequestProto message = (SyncNodesRequestProto) this.zza;
        Map mutableMap = message.zzi();
        mutableMap.putAll(map);
        return this;
    }

    public final zzbam zzd(String str) {
        zzB();
        ((SyncNodesRequestProto) this.zza).zzj(str);
        return this;
    }
}

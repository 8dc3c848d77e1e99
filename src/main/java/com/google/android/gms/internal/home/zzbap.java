package com.google.android.gms.internal.home;

public final class zzbap extends GeneratedMessageBuilder implements MessageOrBuilder {
    public final zzbap zza(Iterable iterable) {
        zzB();
        ((SyncNodesResponseProto) this.zza).zzd(iterable);
        return this;
    }

    public final zzbap zzb(Iterable iterable) {
        zzB();
        ((SyncNodesResponseProto) this.zza).zzf(iterable);
        return this;
    }

    zzbap(byte[] bytes) {
        super(SyncNodesResponseProto.zzf);
    }
}

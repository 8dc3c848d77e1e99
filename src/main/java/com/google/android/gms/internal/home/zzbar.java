package com.google.android.gms.internal.home;

public final class zzbar extends GeneratedMessageBuilder implements MessageOrBuilder {
    public final zzbar zza(String str) {
        zzB();
        ((ObjectDataProto) this.zza).zzh(str);
        return this;
    }

    public final zzbar zzb(Iterable iterable) {
        zzB();
        ((ObjectDataProto) this.zza).zzi(iterable);
        return this;
    }

    public final zzbar zzc(boolean z) {
        zzB();
        ((ObjectDataProto) this.zza).zzj(z);
        return this;
    }

    zzbar(byte[] bytes) {
        super(ObjectDataProto.zzh);
    }
}

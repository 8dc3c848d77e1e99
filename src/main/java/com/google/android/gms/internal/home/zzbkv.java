package com.google.android.gms.internal.home;

import java.util.Collections;
import java.util.List;

public final class zzbkv extends GeneratedMessageBuilder implements MessageOrBuilder {

    private zzbkv() {
        super(ElementIdList.zze);
    }

    zzbkv(byte[] unused) {
        this();
    }

    public final List zza() {
        return Collections.unmodifiableList(((ElementIdList) this.zza).zzc());
    }

    public final zzbkv zzb(Iterable iterable) {
        this.zzB();
        ((ElementIdList) this.zza).zzg(iterable);
        return this;
    }
}

package com.google.android.gms.internal.home;

import java.util.Collections;
import java.util.List;

public final class zzbkt extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzbkt(byte[] bytes) {
        super(zzbku.zzi);
    }

    public final zzbkt zza(String value) {
        zzB();
        ((zzbku) this.zza).zzj(value);
        return this;
    }

    public final List zzb() {
        return Collections.unmodifiableList(((zzbku) this.zza).zzf());
    }

    public final zzbkt zzc(Iterable values) {
        zzB();
        ((zzbku) this.zza).zzk(values);
        return this;
    }

    public final zzbkt zzd(boolean value) {
        zzB();
        ((zzbku) this.zza).zzl(value);
        return this;
    }

    private zzbkt() {
        super(null);
        throw null;
    }
}

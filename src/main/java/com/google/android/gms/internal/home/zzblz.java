package com.google.android.gms.internal.home;

import java.util.Collections;
import java.util.List;

/** Builds a [zzbma] batch of commands. */
public final class zzblz extends GeneratedMessageBuilder implements MessageOrBuilder {

    zzblz(byte[] unused) {
        super(zzbma.zza);
    }

    public final List zza() {
        return Collections.unmodifiableList(((zzbma) this.zza).zzc());
    }

    public final zzblz zzb(ObjectCommandMessage value) {
        zzB();
        ((zzbma) this.zza).zzd(Collections.singletonList(value));
        return this;
    }

    public final zzblz zzc(Iterable values) {
        zzB();
        ((zzbma) this.zza).zzd(values);
        return this;
    }
}

package com.google.android.gms.internal.home;

import java.util.Collections;
import java.util.List;

public final class zzarl extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzarl(byte[] unused) {
        super(zzarm.zze);
    }

    public final List zza() {
        return Collections.unmodifiableList(((zzarm) this.zza).zza());
    }

    public final zzarl zzb(Iterable iterable) {
        zzB();
        ((zzarm) this.zza).zzd(iterable);
        return this;
    }
}

package com.google.android.gms.internal.home;

import java.util.Collections;
import java.util.List;

public final class zzaoi extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzaoi(byte[] unused) {
        super(zzaol.zze);
    }

    public final List zza() {
        return Collections.unmodifiableList(((zzaol) this.zza).zza());
    }

    public final zzaoi zzb(Iterable iterable) {
        zzB();
        ((zzaol) this.zza).zzd(iterable);
        return this;
    }

    private zzaoi() {
        super(null);
        throw null;
    }
}

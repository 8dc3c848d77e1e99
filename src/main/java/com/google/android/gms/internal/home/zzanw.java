package com.google.android.gms.internal.home;

import java.util.Collections;
import java.util.List;

public final class zzanw extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzanw(byte[] unused) {
        super(zzanx.zze);
    }

    public final List zza() {
        return Collections.unmodifiableList(((zzanx) this.zza).zza());
    }

    public final zzanw zzb(Iterable iterable) {
        zzB();
        ((zzanx) this.zza).zzd(iterable);
        return this;
    }

    private zzanw() {
        super(null);
        throw null;
    }
}

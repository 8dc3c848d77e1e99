package com.google.android.gms.internal.home;

import java.util.Collections;
import java.util.List;

public final class zzarj extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzarj(byte[] unused) {
        super(zzark.zze);
    }

    public final List zza() {
        return Collections.unmodifiableList(((zzark) this.zza).zza());
    }

    public final zzarj zzb(Iterable iterable) {
        zzB();
        ((zzark) this.zza).zzd(iterable);
        return this;
    }
}

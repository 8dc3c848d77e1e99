package com.google.android.gms.internal.home;

import java.util.Collections;
import java.util.List;

public final class zzawg extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzawg(byte[] marker) {
        super(zzawh.zze);
    }

    public final List zza() {
        return Collections.unmodifiableList(((zzawh) zza).zza());
    }

    public final zzawg zzb(Iterable values) {
        zzB();
        ((zzawh) zza).zzc(values);
        return this;
    }

    // Not meant to be called.
    private zzawg() {
        super(null);
        throw null;
    }
}

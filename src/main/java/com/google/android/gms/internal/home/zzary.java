package com.google.android.gms.internal.home;

import java.util.Collections;
import java.util.List;

public final class zzary extends GeneratedMessageBuilder implements MessageOrBuilder {
    private zzary() {
        super(null);
        throw null;
    }

    zzary(byte[] bArr) {
        super(zzasb.zzf);
    }

    public final List zza() {
        return Collections.unmodifiableList(((zzasb) zza).zza());
    }

    public final zzary zzb(Iterable iterable) {
        zzB();
        ((zzasb) zza).zzd(iterable);
        return this;
    }
}

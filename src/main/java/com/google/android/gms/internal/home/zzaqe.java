package com.google.android.gms.internal.home;

import java.util.Collections;
import java.util.List;

public final class zzaqe extends GeneratedMessageBuilder implements MessageOrBuilder {

    public final List zza() {
        return Collections.unmodifiableList(((zzaqg) this.zza).zza());
    }

    public final zzaqe zzb(Iterable iterable) {
        zzB();
        ((zzaqg) this.zza).zzf(iterable);
        return this;
    }

    public final zzaqe zzc(zzaqf value) {
        zzB();
        ((zzaqg) this.zza).zzg(value);
        return this;
    }
    zzaqe(byte[] bArr) {
        super(zzaqg.zzf);
    }

    private zzaqe() {
        super(null);
        throw null;
    }
}

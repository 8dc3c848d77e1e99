package com.google.android.gms.internal.home;

import java.util.Collections;
import java.util.List;

public final class zzbkk extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzbkk(byte[] bytes) {
        super(InteractionFilterProto.zzf);
    }

    public final List zza() {
        return Collections.unmodifiableList(((InteractionFilterProto) this.zza).zzc());
    }

    public final zzbkk zzb(Iterable values) {
        zzB();
        ((InteractionFilterProto) this.zza).zzh(values);
        return this;
    }

    public final List zzc() {
        return Collections.unmodifiableList(((InteractionFilterProto) this.zza).zzf());
    }

    public final zzbkk zzd(InteractionPredicateProto value) {
        zzB();
        ((InteractionFilterProto) this.zza).zzi(value);
        return this;
    }

    public final zzbkk zze(Iterable values) {
        zzB();
        ((InteractionFilterProto) this.zza).zzj(values);
        return this;
    }

    private zzbkk() {
        super(null);
        throw null;
    }
}

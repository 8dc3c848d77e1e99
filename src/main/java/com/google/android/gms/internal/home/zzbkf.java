package com.google.android.gms.internal.home;

public final class zzbkf extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzbkf(byte[] bytes) {
        super(InteractionPredicateProto.zzh);
    }

    private zzbkf() {
        super(null);
        throw null;
    }

    public final zzbkf zza(InteractionPredicateType value) {
        zzB();
        ((InteractionPredicateProto) this.zza).zzf(value);
        return this;
    }

    public final zzbkf zzb(String value) {
        zzB();
        ((InteractionPredicateProto) this.zza).zzg(value);
        return this;
    }

    public final zzbkf zzc(String value) {
        zzB();
        ((InteractionPredicateProto) this.zza).zzh(value);
        return this;
    }
}

package com.google.android.gms.internal.home;

public final class zzbat extends GeneratedMessageBuilder implements MessageOrBuilder {
    private zzbat() {
        super(null);
        // Not meant to be called.
        throw null;
    }

    zzbat(byte[] unused) {
        super(TraitElementPayloadProto.zzj);
    }

    public final zzbat zza(String value) {
        zzB();
        ((TraitElementPayloadProto) this.zza).zzk(value);
        return this;
    }

    @Deprecated
    public final zzbat zzb(String value) {
        zzB();
        ((TraitElementPayloadProto) this.zza).zzl(value);
        return this;
    }

    public final zzbat zzc(long value) {
        zzB();
        ((TraitElementPayloadProto) this.zza).zzm(value);
        return this;
    }

    public final zzbat zzd(long value) {
        zzB();
        ((TraitElementPayloadProto) this.zza).zzn(value);
        return this;
    }

    public final zzbat zze(AnyMessage value) {
        zzB();
        ((TraitElementPayloadProto) this.zza).zzo(value);
        return this;
    }
}

package com.google.android.gms.internal.home;

public final class zzapu extends GeneratedMessageBuilder implements MessageOrBuilder {

    public final zzapu zza(ValueProto value) {
        zzB();
        ((zzapv) this.zza).zzi(value);
        return this;
    }

    public final zzapu zzb(String str) {
        zzB();
        ((zzapv) this.zza).zzj(str);
        return this;
    }

    public final zzapu zzd(ExpressionProto value) {
        zzB();
        ((zzapv) this.zza).zzk(value);
        return this;
    }

    public final ExpressionProto zzc() {
        return ((zzapv) this.zza).zzc();
    }

    public final zzapu zze(int i) {
        zzB();
        ((zzapv) this.zza).zzl(i);
        return this;
    }

    public final zzapu zzf(String str) {
        zzB();
        ((zzapv) this.zza).zzm(str);
        return this;
    }
    zzapu(byte[] bArr) {
        super(zzapv.zzf);
    }

    private zzapu() {
        super(null);
        throw null;
    }
}

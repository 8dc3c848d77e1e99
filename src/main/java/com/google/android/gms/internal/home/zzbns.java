package com.google.android.gms.internal.home;

/** Builds a [zzbnt] duration. */
public final class zzbns extends GeneratedMessageBuilder implements MessageOrBuilder {

    zzbns(byte[] unused) {
        super(zzbnt.zza);
    }

    public final zzbns zza(long value) {
        zzB();
        ((zzbnt) this.zza).zzg(value);
        return this;
    }

    public final zzbns zzb(long value) {
        zzB();
        ((zzbnt) this.zza).zzh(value);
        return this;
    }

    public final zzbns zzc(String value) {
        zzB();
        ((zzbnt) this.zza).zzi(value);
        return this;
    }
}

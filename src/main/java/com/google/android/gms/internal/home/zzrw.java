package com.google.android.gms.internal.home;

/** Builds a [zzrx] vendor. */
public final class zzrw extends GeneratedMessageBuilder implements MessageOrBuilder {

    zzrw(byte[] unused) {
        super(zzrx.zzj);
    }

    public final zzrw zza(int value) {
        zzB();
        ((zzrx) this.zza).zzk(value);
        return this;
    }

    public final zzrw zzb(String value) {
        zzB();
        ((zzrx) this.zza).zzl(value);
        return this;
    }

    public final zzrw zzc(String value) {
        zzB();
        ((zzrx) this.zza).zzm(value);
        return this;
    }

    public final zzrw zzd(String value) {
        zzB();
        ((zzrx) this.zza).zzn(value);
        return this;
    }

    public final zzrw zze(String value) {
        zzB();
        ((zzrx) this.zza).zzo(value);
        return this;
    }

    public final zzrw zzf(int value) {
        zzB();
        ((zzrx) this.zza).zzp(value);
        return this;
    }
}

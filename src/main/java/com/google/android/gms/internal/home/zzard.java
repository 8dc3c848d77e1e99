package com.google.android.gms.internal.home;

public final class zzard extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzard(byte[] unused) {
        super(zzare.zzl);
    }

    public final zzard zza(String value) {
        zzB();
        ((zzare) this.zza).zzj(value);
        return this;
    }

    public final zzard zzb(String value) {
        zzB();
        ((zzare) this.zza).zzk(value);
        return this;
    }

    public final zzard zzc(TimestampMessage message) {
        zzB();
        ((zzare) this.zza).zzl(message);
        return this;
    }

    public final zzard zzd(TimestampMessage message) {
        zzB();
        ((zzare) this.zza).zzm(message);
        return this;
    }

    public final zzard zze(String value) {
        zzB();
        ((zzare) this.zza).zzn(value);
        return this;
    }

    public final zzard zzf(String value) {
        zzB();
        ((zzare) this.zza).zzo(value);
        return this;
    }

    public final zzard zzg(String value) {
        zzB();
        ((zzare) this.zza).zzp(value);
        return this;
    }
}

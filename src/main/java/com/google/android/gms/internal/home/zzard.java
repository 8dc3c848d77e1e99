package com.google.android.gms.internal.home;

public final class zzard extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzard(byte[] unused) {
        super(SearchCameraEventProto.zzl);
    }

    public final zzard zza(String value) {
        zzB();
        ((SearchCameraEventProto) this.zza).zzj(value);
        return this;
    }

    public final zzard zzb(String value) {
        zzB();
        ((SearchCameraEventProto) this.zza).zzk(value);
        return this;
    }

    public final zzard zzc(TimestampMessage message) {
        zzB();
        ((SearchCameraEventProto) this.zza).zzl(message);
        return this;
    }

    public final zzard zzd(TimestampMessage message) {
        zzB();
        ((SearchCameraEventProto) this.zza).zzm(message);
        return this;
    }

    public final zzard zze(String value) {
        zzB();
        ((SearchCameraEventProto) this.zza).zzn(value);
        return this;
    }

    public final zzard zzf(String value) {
        zzB();
        ((SearchCameraEventProto) this.zza).zzo(value);
        return this;
    }

    public final zzard zzg(String value) {
        zzB();
        ((SearchCameraEventProto) this.zza).zzp(value);
        return this;
    }
}

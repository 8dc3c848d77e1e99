package com.google.android.gms.internal.home;

public final class zzald extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzald(byte[] bytes) {
        super(HomeBriefCameraEventProto.zzk);
    }

    public final zzald zza(String str) {
        zzB();
        ((HomeBriefCameraEventProto) this.zza).zzi(str);
        return this;
    }

    public final zzald zzb(String str) {
        zzB();
        ((HomeBriefCameraEventProto) this.zza).zzj(str);
        return this;
    }

    public final zzald zzc(TimestampMessage header) {
        zzB();
        ((HomeBriefCameraEventProto) this.zza).zzk(header);
        return this;
    }

    public final zzald zzd(TimestampMessage header) {
        zzB();
        ((HomeBriefCameraEventProto) this.zza).zzl(header);
        return this;
    }

    public final zzald zze(String str) {
        zzB();
        ((HomeBriefCameraEventProto) this.zza).zzm(str);
        return this;
    }

    public final zzald zzf(String str) {
        zzB();
        ((HomeBriefCameraEventProto) this.zza).zzn(str);
        return this;
    }

    private zzald() {
        super(null);
        throw null;
    }
}

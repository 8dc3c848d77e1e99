/*
 * Builds camera events: each setter calls zzB, forwards to one setter on the message in zza, and
 * returns this. zza, zzb, zze and zzf set the strings through zzi, zzj, zzm and zzn, and zzc and
 * zzd set the two timestamps through zzk and zzl.
 */
package com.google.android.gms.internal.home;

public final class HomeBriefCameraEventProtoBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {
    HomeBriefCameraEventProtoBuilder(byte[] bytes) {
        super(HomeBriefCameraEventProto.zzk);
    }

    public final HomeBriefCameraEventProtoBuilder zza(String str) {
        zzB();
        ((HomeBriefCameraEventProto) this.zza).zzi(str);
        return this;
    }

    public final HomeBriefCameraEventProtoBuilder zzb(String str) {
        zzB();
        ((HomeBriefCameraEventProto) this.zza).zzj(str);
        return this;
    }

    public final HomeBriefCameraEventProtoBuilder zzc(TimestampMessage header) {
        zzB();
        ((HomeBriefCameraEventProto) this.zza).zzk(header);
        return this;
    }

    public final HomeBriefCameraEventProtoBuilder zzd(TimestampMessage header) {
        zzB();
        ((HomeBriefCameraEventProto) this.zza).zzl(header);
        return this;
    }

    public final HomeBriefCameraEventProtoBuilder zze(String str) {
        zzB();
        ((HomeBriefCameraEventProto) this.zza).zzm(str);
        return this;
    }

    public final HomeBriefCameraEventProtoBuilder zzf(String str) {
        zzB();
        ((HomeBriefCameraEventProto) this.zza).zzn(str);
        return this;
    }

    /**
     * Passes null to super and then throws NullPointerException, so it cannot create a builder.
     */
    private HomeBriefCameraEventProtoBuilder() {
        super(null);
        throw null;
    }
}

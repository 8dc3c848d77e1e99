/*
 * Chained builder for SearchCameraEventProto: every setter calls zzB, forwards its argument to one
 * message setter and returns this. zza, zzb, zze, zzf and zzg set the strings through zzj, zzk,
 * zzn, zzo and zzp, while zzc and zzd set the two timestamps through zzl and zzm.
 */
package com.google.android.gms.internal.home;

public final class SearchCameraEventProtoBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {
    SearchCameraEventProtoBuilder(byte[] unused) {
        super(SearchCameraEventProto.zzl);
    }

    public final SearchCameraEventProtoBuilder zza(String value) {
        zzB();
        ((SearchCameraEventProto) this.zza).zzj(value);
        return this;
    }

    public final SearchCameraEventProtoBuilder zzb(String value) {
        zzB();
        ((SearchCameraEventProto) this.zza).zzk(value);
        return this;
    }

    /**
     * A null timestamp makes the message's zzl throw NullPointerException after zzB has already
     * run.
     */
    public final SearchCameraEventProtoBuilder zzc(TimestampMessage message) {
        zzB();
        ((SearchCameraEventProto) this.zza).zzl(message);
        return this;
    }

    public final SearchCameraEventProtoBuilder zzd(TimestampMessage message) {
        zzB();
        ((SearchCameraEventProto) this.zza).zzm(message);
        return this;
    }

    public final SearchCameraEventProtoBuilder zze(String value) {
        zzB();
        ((SearchCameraEventProto) this.zza).zzn(value);
        return this;
    }

    public final SearchCameraEventProtoBuilder zzf(String value) {
        zzB();
        ((SearchCameraEventProto) this.zza).zzo(value);
        return this;
    }

    public final SearchCameraEventProtoBuilder zzg(String value) {
        zzB();
        ((SearchCameraEventProto) this.zza).zzp(value);
        return this;
    }
}

/*
 * Builder whose setters each call zzB() first, then write into the SunEventOffsetProto held in
 * zza, and return this so calls can be chained.
 */
package com.google.android.gms.internal.home;

public final class SunEventOffsetProtoBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {
    SunEventOffsetProtoBuilder(byte[] unused) {
        super(SunEventOffsetProto.zzg);
    }

    public final SunEventOffsetProtoBuilder zza(SunEventCode event) {
        zzB();
        ((SunEventOffsetProto) this.zza).zzf(event);
        return this;
    }

    public final SunEventOffsetProtoBuilder zzb(DurationMessage message) {
        zzB();
        ((SunEventOffsetProto) this.zza).zzg(message);
        return this;
    }
}

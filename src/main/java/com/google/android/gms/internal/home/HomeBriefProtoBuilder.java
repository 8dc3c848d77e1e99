/*
 * Builds home briefs: every setter calls zzB, forwards to the message in zza, and returns this.
 * zza and zzb set the two strings and zzc sets the timestamp. zzd adds elements to the repeated
 * list rather than replacing it.
 */
package com.google.android.gms.internal.home;

public final class HomeBriefProtoBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {
    HomeBriefProtoBuilder(byte[] bytes) {
        super(HomeBriefProto.zzi);
    }

    public final HomeBriefProtoBuilder zza(String str) {
        zzB();
        ((HomeBriefProto) this.zza).zzh(str);
        return this;
    }

    public final HomeBriefProtoBuilder zzb(String str) {
        zzB();
        ((HomeBriefProto) this.zza).zzi(str);
        return this;
    }

    public final HomeBriefProtoBuilder zzc(TimestampMessage header) {
        zzB();
        ((HomeBriefProto) this.zza).zzj(header);
        return this;
    }

    public final HomeBriefProtoBuilder zzd(Iterable iterable) {
        zzB();
        ((HomeBriefProto) this.zza).zzk(iterable);
        return this;
    }

    private HomeBriefProtoBuilder() {
        super(null);
        throw null;
    }
}

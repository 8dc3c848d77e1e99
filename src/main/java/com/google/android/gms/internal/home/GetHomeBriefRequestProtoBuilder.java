/*
 * Builds home brief requests: zza calls zzB, passes the string to zzd on the message in zza, and
 * returns this; the no-argument constructor always throws.
 */
package com.google.android.gms.internal.home;

public final class GetHomeBriefRequestProtoBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {
    GetHomeBriefRequestProtoBuilder(byte[] bytes) {
        super(GetHomeBriefRequestProto.zzf);
    }

    public final GetHomeBriefRequestProtoBuilder zza(String str) {
        zzB();
        ((GetHomeBriefRequestProto) this.zza).zzd(str);
        return this;
    }

    private GetHomeBriefRequestProtoBuilder() {
        super(null);
        throw null;
    }
}

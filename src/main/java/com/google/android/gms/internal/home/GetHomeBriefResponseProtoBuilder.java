/*
 * Builds home brief responses: zza calls zzB, forwards the HomeBriefProto to zzd on the message in
 * zza, and returns this for chaining.
 */
package com.google.android.gms.internal.home;

public final class GetHomeBriefResponseProtoBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {
    GetHomeBriefResponseProtoBuilder(byte[] bytes) {
        super(GetHomeBriefResponseProto.zzf);
    }

    public final GetHomeBriefResponseProtoBuilder zza(HomeBriefProto request) {
        zzB();
        ((GetHomeBriefResponseProto) this.zza).zzd(request);
        return this;
    }

    private GetHomeBriefResponseProtoBuilder() {
        super(null);
        throw null;
    }
}

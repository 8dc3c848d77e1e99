/*
 * Builder for CheckEligibilityRequestProto that starts from the default instance. zza calls zzB,
 * writes the string through zzd to the message held in zza, and returns the builder so calls can
 * be chained.
 */
package com.google.android.gms.internal.home;

public final class CheckEligibilityRequestProtoBuilder extends GeneratedMessageBuilder<CheckEligibilityRequestProto, CheckEligibilityRequestProtoBuilder> implements MessageOrBuilder {
    CheckEligibilityRequestProtoBuilder() {
        super(CheckEligibilityRequestProto.zze);
    }

    public final CheckEligibilityRequestProtoBuilder zza(String str) {
        zzB();
        ((CheckEligibilityRequestProto) this.zza).zzd(str);
        return this;
    }
}

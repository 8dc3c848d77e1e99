/*
 * Builder for CheckEligibilityResponseProto, seeded with the default instance. Each method calls
 * zzB, then passes its argument to the matching writer on the message in zza (zza to zzh, zzb to
 * zzi, zzc to zzj, zzd to zzk) and returns this. zzb and zzc append to their lists rather than
 * replacing them, so calling either one twice adds both batches.
 */
package com.google.android.gms.internal.home;

public final class CheckEligibilityResponseProtoBuilder extends GeneratedMessageBuilder<CheckEligibilityResponseProto, CheckEligibilityResponseProtoBuilder> implements MessageOrBuilder {
    CheckEligibilityResponseProtoBuilder() {
        super(CheckEligibilityResponseProto.zzh);
    }

    public final CheckEligibilityResponseProtoBuilder zza(DecommissionEligibilityProto value) {
        zzB();
        ((CheckEligibilityResponseProto) this.zza).zzh(value);
        return this;
    }

    public final CheckEligibilityResponseProtoBuilder zzb(Iterable iterable) {
        zzB();
        ((CheckEligibilityResponseProto) this.zza).zzi(iterable);
        return this;
    }

    public final CheckEligibilityResponseProtoBuilder zzc(Iterable iterable) {
        zzB();
        ((CheckEligibilityResponseProto) this.zza).zzj(iterable);
        return this;
    }

    public final CheckEligibilityResponseProtoBuilder zzd(String str) {
        zzB();
        ((CheckEligibilityResponseProto) this.zza).zzk(str);
        return this;
    }
}

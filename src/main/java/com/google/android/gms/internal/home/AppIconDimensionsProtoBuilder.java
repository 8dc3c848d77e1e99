/*
 * Sets the two long values of an AppIconDimensionsProto: zza writes through zzf(long) and zzb
 * through zzg(long), each after zzB().
 */
package com.google.android.gms.internal.home;

public final class AppIconDimensionsProtoBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {
    AppIconDimensionsProtoBuilder(byte[] unused) {
        super(AppIconDimensionsProto.zzf);
    }

    public final AppIconDimensionsProtoBuilder zza(long value) {
        zzB();
        ((AppIconDimensionsProto) this.zza).zzf(value);
        return this;
    }

    public final AppIconDimensionsProtoBuilder zzb(long value) {
        zzB();
        ((AppIconDimensionsProto) this.zza).zzg(value);
        return this;
    }

    /**
     * Always throws NullPointerException after super(null), so builders come only from the byte[]
     * constructor.
     */
    private AppIconDimensionsProtoBuilder() {
        super(null);
        throw null;
    }
}

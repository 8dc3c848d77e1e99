/*
 * Chains writes of ResourceProto's two strings: zza sets the one read by zza and zzb the one read
 * by zzb. Each setter calls zzB first and rejects null.
 */
package com.google.android.gms.internal.home;

public final class ResourceProtoBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {
    ResourceProtoBuilder(byte[] unused) {
        super(ResourceProto.zzf);
    }

    public final ResourceProtoBuilder zza(String value) {
        zzB();
        ((ResourceProto) this.zza).zzf(value);
        return this;
    }

    public final ResourceProtoBuilder zzb(String value) {
        zzB();
        ((ResourceProto) this.zza).zzg(value);
        return this;
    }

    private ResourceProtoBuilder() {
        super(null);
        throw null;
    }
}

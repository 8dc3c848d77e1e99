/*
 * Builder for ValueMapEntryProto. zza forwards to the message's zzd, read back by zza(), and zzb
 * forwards to zzf, read back by zzb(). Each calls zzB() first.
 */
package com.google.android.gms.internal.home;

public final class ValueMapEntryProtoBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {
    ValueMapEntryProtoBuilder(byte[] unused) {
        super(ValueMapEntryProto.zzg);
    }

    public final ValueMapEntryProtoBuilder zza(ValueProto start) {
        zzB();
        ((ValueMapEntryProto) this.zza).zzd(start);
        return this;
    }

    public final ValueMapEntryProtoBuilder zzb(ValueProto end) {
        zzB();
        ((ValueMapEntryProto) this.zza).zzf(end);
        return this;
    }

    private ValueMapEntryProtoBuilder() {
        super(null);
        throw null;
    }
}

/*
 * Builder for zzafy. Each setter calls the inherited zzB(), writes one oneof member into the
 * wrapped message, which replaces any member set before, and returns itself for chaining.
 */
package com.google.android.gms.internal.home;

public final class zzafx extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzafx(byte[] bytes) {
        super(zzafy.zzf);
    }

    public final zzafx zza(ValueProto value) {
        zzB();
        ((zzafy) this.zza).zzg(value);
        return this;
    }

    public final zzafx zzb(String value) {
        zzB();
        ((zzafy) this.zza).zzh(value);
        return this;
    }

    public final zzafx zzc(ExpressionProto value) {
        zzB();
        ((zzafy) this.zza).zzi(value);
        return this;
    }

    private zzafx() {
        super(null);
        throw null;
    }
}

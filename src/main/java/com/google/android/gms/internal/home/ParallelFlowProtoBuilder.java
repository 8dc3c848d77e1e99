/*
 * Builder for ParallelFlowProto: zzb appends items and zzc sets the join strategy, each after
 * calling zzB, and zza reads the current list.
 */
package com.google.android.gms.internal.home;

import java.util.Collections;
import java.util.List;

public final class ParallelFlowProtoBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {

    public final List zza() {
        // The list is wrapped unmodifiable, so changes must go through zzb.
        return Collections.unmodifiableList(((ParallelFlowProto) this.zza).zza());
    }

    public final ParallelFlowProtoBuilder zzb(Iterable iterable) {
        zzB();
        ((ParallelFlowProto) this.zza).zzf(iterable);
        return this;
    }

    public final ParallelFlowProtoBuilder zzc(ParallelJoinStrategy value) {
        zzB();
        ((ParallelFlowProto) this.zza).zzg(value);
        return this;
    }
    ParallelFlowProtoBuilder(byte[] bArr) {
        super(ParallelFlowProto.zzf);
    }

    private ParallelFlowProtoBuilder() {
        super(null);
        throw null;
    }
}

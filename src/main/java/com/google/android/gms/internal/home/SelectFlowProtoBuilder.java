/*
 * Builder for SelectFlowProto: zza gives a read-only view of the list, and zzb appends the items
 * of an iterable after calling zzB.
 */
package com.google.android.gms.internal.home;

import java.util.Collections;
import java.util.List;

public final class SelectFlowProtoBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {
    SelectFlowProtoBuilder(byte[] unused) {
        super(SelectFlowProto.zze);
    }

    public final List zza() {
        return Collections.unmodifiableList(((SelectFlowProto) this.zza).zza());
    }

    public final SelectFlowProtoBuilder zzb(Iterable iterable) {
        zzB();
        ((SelectFlowProto) this.zza).zzd(iterable);
        return this;
    }
}

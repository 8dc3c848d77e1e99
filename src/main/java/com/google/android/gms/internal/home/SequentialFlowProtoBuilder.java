/*
 * Builds a SequentialFlowProto by changing the message held in zza: zzb calls zzB and then appends
 * through the message's zzd, and zza returns a read-only view of the current list.
 */
package com.google.android.gms.internal.home;

import java.util.Collections;
import java.util.List;

public final class SequentialFlowProtoBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {
    /**
     * The argument is not used; every builder starts from the shared default instance.
     */
    SequentialFlowProtoBuilder(byte[] unused) {
        super(SequentialFlowProto.zze);
    }

    public final List zza() {
        return Collections.unmodifiableList(((SequentialFlowProto) this.zza).zza());
    }

    public final SequentialFlowProtoBuilder zzb(Iterable iterable) {
        zzB();
        ((SequentialFlowProto) this.zza).zzd(iterable);
        return this;
    }
}

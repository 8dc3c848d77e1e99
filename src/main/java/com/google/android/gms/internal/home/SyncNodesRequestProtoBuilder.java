/*
 * Builder for SyncNodesRequestProto; each setter calls zzB() and then changes the message in zza,
 * returning this for chaining.
 */
package com.google.android.gms.internal.home;

import java.util.Map;

public final class SyncNodesRequestProtoBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {
    SyncNodesRequestProtoBuilder(byte[] bytes) {
        super(SyncNodesRequestProto.zzh);
    }

    public final SyncNodesRequestProtoBuilder zza(Iterable iterable) {
        zzB();
        ((SyncNodesRequestProto) this.zza).zzg(iterable);
        return this;
    }

    public final SyncNodesRequestProtoBuilder zzb(boolean z) {
        zzB();
        ((SyncNodesRequestProto) this.zza).zzh(z);
        return this;
    }

    /**
     * Entries are merged with putAll into the map returned by zzi(), so keys already present take
     * the new values and other entries stay.
     */
    public final SyncNodesRequestProtoBuilder zzc(Map map) {
        zzB();
        SyncNodesRequestProto message = (SyncNodesRequestProto) this.zza;
        Map mutableMap = message.zzi();
        mutableMap.putAll(map);
        return this;
    }

    public final SyncNodesRequestProtoBuilder zzd(String str) {
        zzB();
        ((SyncNodesRequestProto) this.zza).zzj(str);
        return this;
    }
}

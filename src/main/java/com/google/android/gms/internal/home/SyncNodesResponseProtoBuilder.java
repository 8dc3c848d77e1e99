/*
 * Builder for SyncNodesResponseProto: zza(Iterable) appends to the response's first list and
 * zzb(Iterable) to its second, each after zzB() and returning this.
 */
package com.google.android.gms.internal.home;

public final class SyncNodesResponseProtoBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {
    public final SyncNodesResponseProtoBuilder zza(Iterable iterable) {
        zzB();
        ((SyncNodesResponseProto) this.zza).zzd(iterable);
        return this;
    }

    public final SyncNodesResponseProtoBuilder zzb(Iterable iterable) {
        zzB();
        ((SyncNodesResponseProto) this.zza).zzf(iterable);
        return this;
    }

    SyncNodesResponseProtoBuilder(byte[] bytes) {
        super(SyncNodesResponseProto.zzf);
    }
}

/*
 * Generated message for a sync-nodes response with two repeated lists, filled through
 * SyncNodesResponseProtoBuilder and read back by zza() and zzb(). zzd appends to the first list
 * and zzf to the second; both swap in the zzax result when the current list's zza() is false, then
 * hand the iterable to AbstractProtoMessage.zzae.
 */
package com.google.android.gms.internal.home;

import java.util.List;

public final class SyncNodesResponseProto extends GeneratedMessage implements MessageOrBuilder {
    static final SyncNodesResponseProto zzf;
    private RepeatedFieldList zzb;
    private RepeatedFieldList zze;

    private SyncNodesResponseProto() {
        this.zzb = zzaw();
        this.zze = zzaw();
    }

    public static SyncNodesResponseProtoBuilder zzc() {
        return (SyncNodesResponseProtoBuilder) zzf.zzak();
    }

    static {
        zzf = new SyncNodesResponseProto();
        GeneratedMessage.zzap(SyncNodesResponseProto.class, zzf);
    }

    /**
     * Appends to zzb, which zza() returns; reached through the builder's zza(Iterable).
     */
    final void zzd(Iterable iterable) {
        RepeatedFieldList protoList = this.zzb;
        if (!protoList.zza()) {
            this.zzb = GeneratedMessage.zzax(protoList);
        }
        AbstractProtoMessage.zzae(iterable, this.zzb);
    }

    // Handles the message operations requested by the runtime, selected by number.
    @Override
    protected final Object zze(int operation, Object input, Object extra) {
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", ""};
                return zzaq(zzf, "", objects);
            case 3:
                return new SyncNodesResponseProto();
            case 4:
                return new SyncNodesResponseProtoBuilder(null);
            case 5:
                return zzf;
            default:
                throw null;
        }
    }

    /**
     * Appends to zze, which zzb() returns; reached through the builder's zzb(Iterable), so builder
     * and getter letters match for both lists.
     */
    final void zzf(Iterable iterable) {
        RepeatedFieldList protoList = this.zze;
        if (!protoList.zza()) {
            this.zze = GeneratedMessage.zzax(protoList);
        }
        AbstractProtoMessage.zzae(iterable, this.zze);
    }

    public final List zza() {
        return this.zzb;
    }

    public final List zzb() {
        return this.zze;
    }
}

/*
 * Generated message for a sync-nodes request holding a flag, a string, a repeated list and a map.
 * SyncNodesRequestProtoBuilder writes through the package-private mutators zzg, zzh, zzi and zzj.
 * The list and map mutators first check a state flag on the current container and swap in a new
 * container from zzax or zzc when it is false, then change that one. Readers get the list as
 * stored and the map wrapped read-only.
 */
package com.google.android.gms.internal.home;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class SyncNodesRequestProto extends GeneratedMessage implements MessageOrBuilder {
    static final SyncNodesRequestProto zzh;
    private boolean zze;
    private MapField zzf;
    private RepeatedFieldList zzb;
    private String zzg;

    private SyncNodesRequestProto() {
        this.zzf = MapField.zza();
        this.zzb = zzaw();
        this.zzg = "";
    }

    public static SyncNodesRequestProtoBuilder zzf() {
        return (SyncNodesRequestProtoBuilder) zzh.zzak();
    }

    static {
        zzh = new SyncNodesRequestProto();
        GeneratedMessage.zzap(SyncNodesRequestProto.class, zzh);
    }

    /**
     * Read-only view: put on it throws UnsupportedOperationException, so entries are added through
     * the builder's zzc(Map).
     */
    public final Map zzc() {
        return Collections.unmodifiableMap(this.zzf);
    }

    // Handles the message operations requested by the runtime, selected by number.
    @Override
    protected final Object zze(int operation, Object input, Object extra) {
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", TraitSubscriberNotificationProto.class, "", "", NodeMetadataMapEntry.zza, ""};
                return zzaq(zzh, "", objects);
            case 3:
                return new SyncNodesRequestProto();
            case 4:
                return new SyncNodesRequestProtoBuilder(null);
            case 5:
                return zzh;
            default:
                throw null;
        }
    }

    final void zzg(Iterable iterable) {
        RepeatedFieldList protoList = this.zzb;
        // When zza() reports false, the list is replaced with the result of zzax before appending,
        // so the append lands on the replacement.
        if (!protoList.zza()) {
            this.zzb = GeneratedMessage.zzax(protoList);
        }
        AbstractProtoMessage.zzae(iterable, this.zzb);
    }

    final Map zzi() {
        // Same pattern for the map: when zze() is false, zzc() supplies the map that is stored and
        // handed back for the caller to change.
        if (!this.zzf.zze()) {
            MapField map = this.zzf;
            this.zzf = map.zzc();
        }
        return this.zzf;
    }

    final void zzj(String str) {
        // Null is refused with NullPointerException and leaves zzg unchanged.
        if (str != null) {
            this.zzg = str;
            return;
        }
        throw new NullPointerException();
    }

    public final List zza() {
        return this.zzb;
    }

    public final boolean zzb() {
        return this.zze;
    }

    public final String zzd() {
        return this.zzg;
    }

    final void zzh(boolean z) {
        this.zze = z;
    }
}

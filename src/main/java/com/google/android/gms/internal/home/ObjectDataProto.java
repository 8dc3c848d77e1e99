/*
 * Message with a string zze, a repeated TraitElementPayloadProto list zzf, and a boolean zzg whose
 * presence is tracked by bit 1 of zzb. The package-private writers zzh, zzi and zzj change these
 * fields. zzf returns a builder from the shared default zzh, which zzg also returns.
 */
package com.google.android.gms.internal.home;

import java.util.List;

public final class ObjectDataProto extends GeneratedMessage implements MessageOrBuilder {
    static final ObjectDataProto zzh;
    /**
     * Presence bits; only bit 1 is used here, set by zzj and read by zzc.
     */
    private int zzb;
    private boolean zzg;
    private String zze;
    private RepeatedFieldList zzf;

    private ObjectDataProto() {
        this.zze = "";
        this.zzf = zzaw();
    }

    public static ObjectDataProtoBuilder zzf() {
        return (ObjectDataProtoBuilder) zzh.zzak();
    }

    static {
        zzh = new ObjectDataProto();
        GeneratedMessage.zzap(ObjectDataProto.class, zzh);
    }

    /**
     * Throws a NullPointerException on null, leaving zze unchanged.
     */
    final void zzh(String str) {
        if (str != null) {
            this.zze = str;
            return;
        }
        throw new NullPointerException();
    }

    final void zzi(Iterable iterable) {
        RepeatedFieldList protoList = this.zzf;
        // If zza reports false for the current list, the list is replaced by zzax's result before
        // zzae appends the iterable.
        if (!protoList.zza()) {
            this.zzf = GeneratedMessage.zzax(protoList);
        }
        AbstractProtoMessage.zzae(iterable, this.zzf);
    }

    // Handles the message operations requested by the runtime, selected by number.
    @Override
    protected final Object zze(int operation, Object input, Object extra) {
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", "", "", TraitElementPayloadProto.class, ""};
                return zzaq(zzh, "", objects);
            case 3:
                return new ObjectDataProto();
            case 4:
                return new ObjectDataProtoBuilder(null);
            case 5:
                return zzh;
            default:
                throw null;
        }
    }

    public static ObjectDataProto zzg() {
        return zzh;
    }

    public final String zza() {
        return this.zze;
    }

    public final List zzb() {
        return this.zzf;
    }

    /**
     * True once zzj has run, even with false, so it can tell an explicit false from an unset
     * field.
     */
    public final boolean zzc() {
        return (this.zzb & 1) != 0;
    }

    public final boolean zzd() {
        return this.zzg;
    }

    final void zzj(boolean z) {
        // Sets the presence bit before the value. For example, zzj(false) makes zzc() true while
        // zzd() stays false.
        this.zzb |= 1;
        this.zzg = z;
    }
}

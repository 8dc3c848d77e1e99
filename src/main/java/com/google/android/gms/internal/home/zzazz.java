/*
 * Generated protobuf-style message holding one optional TraitPayloadProto field, with a shared
 * default instance built and registered when the class loads. The runtime calls zze with an
 * operation number to read the cached flag, get schema info, or create instances and builders.
 */
package com.google.android.gms.internal.home;

public final class zzazz extends GeneratedMessage implements MessageOrBuilder {
    static final zzazz zzg;
    private int zzb;
    private TraitPayloadProto zze;
    private byte zzf;

    private zzazz() {
        // 2 differs from the 0 or 1 that zze's default branch stores.
        this.zzf = (byte) 2;
    }

    public static zzazy zzb() {
        return (zzazy) zzg.zzak();
    }

    static {
        zzg = new zzazz();
        GeneratedMessage.zzap(zzazz.class, zzg);
    }

    public final TraitPayloadProto zza() {
        TraitPayloadProto value;
        // Unset fields read as TraitPayloadProto.zzj() instead of null.
        if (zze != null) {
            value = this.zze;
        } else {
            value = TraitPayloadProto.zzj();
        }
        return value;
    }

    final void zzd(TraitPayloadProto value) {
        if (value != null) {
            zze = value;
            // Bit 0 of zzb records that the field was set.
            zzb |= 1;
            return;
        }
        throw new NullPointerException();
    }

    // Handles the message operations requested by the runtime, selected by number.
    @Override
    protected final Object zze(int operation, Object input, Object extra) {
        // Operations count from 1, so operation 4 reaches case 3; operation 2 reaches default.
        switch (operation - 1) {
            case 0:
                return zzf;
            case 2:
                Object[] objects = new Object[]{"", ""};
                return zzaq(zzg, "", objects);
            case 3:
                return new zzazz();
            case 4:
                return new zzazy(null);
            case 5:
                return zzg;
            default:
                this.zzf = input == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    public static zzazz zzc() {
        return zzg;
    }
}

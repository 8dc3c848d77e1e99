/*
 * Message with two strings and presence bits 1 and 2 in zzb; zzayt's field table names this class.
 * Builders come from zzc over the default zzg, and zzd and zzf are the only mutators.
 */
package com.google.android.gms.internal.home;

public final class zzazd extends GeneratedMessage implements MessageOrBuilder {
    static final zzazd zzg = new zzazd();
    private int zzb;
    private String zze = "";
    private String zzf = "";

    private zzazd() {
    }

    static {
        GeneratedMessage.zzap(zzazd.class, zzg);
    }

    public static zzazc zzc() {
        return (zzazc) zzg.zzak();
    }

    public final String zza() {
        return this.zze;
    }

    public final String zzb() {
        return this.zzf;
    }

    // Dispatches the generated message operations by method id.
    @Override
    protected final Object zze(int methodId, Object argument, Object extra) {
        // Id 4 reaches index 3 and a new zzazd; id 5 reaches a zzazc builder.
        int index = methodId - 1;
        if (index == 0) {
            return (byte) 1;
        }
        if (index == 2) {
            Object[] fieldInfo = {"", "", ""};
            return zzaq(zzg, "", fieldInfo);
        } else if (index != 3) {
            if (index == 4) {
                return new zzazc((byte[]) null);
            }
            if (index != 5) {
                throw null;
            }
            return zzg;
        } else {
            return new zzazd();
        }
    }

    final void zzd(String value) {
        // Bit 1 goes with zze and bit 2, set in zzf below, goes with the field zzf, so after both
        // calls zzb is 3.
        this.zzb |= 1;
        this.zze = value;
    }

    final void zzf(String value) {
        this.zzb |= 2;
        this.zzf = value;
    }
}

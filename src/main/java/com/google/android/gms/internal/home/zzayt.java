/*
 * Generated message holding a string field with a presence bit and a repeated list field, whose
 * field table names zzazd.class. The default zzg is handed to zzap at class load and zzc obtains
 * builders from it. zzd and zzf, reached through zzays, are the only mutators.
 */
package com.google.android.gms.internal.home;

import java.util.List;

public final class zzayt extends GeneratedMessage implements MessageOrBuilder {
    static final zzayt zzg = new zzayt();
    /**
     * Presence bits: zzd sets bit 1, so zzb is 1 after any zzd call, even one whose value equals
     * the initial default.
     */
    private int zzb;
    private RepeatedFieldList zzf = GeneratedMessage.zzaw();
    private String zze = "";

    private zzayt() {
    }

    static {
        GeneratedMessage.zzap(zzayt.class, zzg);
    }

    public static zzays zzc() {
        return (zzays) zzg.zzak();
    }

    public final String zza() {
        return this.zze;
    }

    public final List zzb() {
        return this.zzf;
    }

    // Dispatches the generated message operations by method id.
    @Override
    protected final Object zze(int methodId, Object argument, Object extra) {
        int index = methodId - 1;
        if (index == 0) {
            return (byte) 1;
        }
        if (index == 2) {
            // Four entries, the last being zzazd.class, are passed to zzaq together with the
            // default zzg.
            Object[] fieldInfo = {"", "", "", zzazd.class};
            return zzaq(zzg, "", fieldInfo);
        } else if (index != 3) {
            if (index == 4) {
                return new zzays((byte[]) null);
            }
            if (index != 5) {
                throw null;
            }
            return zzg;
        } else {
            return new zzayt();
        }
    }

    final void zzf(Iterable values) {
        RepeatedFieldList current = this.zzf;
        if (!current.zza()) {
            this.zzf = GeneratedMessage.zzax(current);
        }
        AbstractProtoMessage.zzae(values, this.zzf);
    }

    final void zzd(String value) {
        this.zzb |= 1;
        this.zze = value;
    }
}

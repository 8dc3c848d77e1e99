/*
 * Message with three string fields, each tied to its own bit in zzb, with the default zzh handed
 * to zzap at class load, used as the parse template in zzd and as the builder source in zzf.
 * Several setter names match field names: zzg and zzh are each both a field and a setter, and the
 * setter zzg writes zze, not the field zzg.
 */
package com.google.android.gms.internal.home;

public final class zzazf extends GeneratedMessage implements MessageOrBuilder {
    static final zzazf zzh = new zzazf();
    /**
     * Bits 1, 2 and 4 mark zze, zzf and zzg, so setting only the first and third leaves zzb at 1 |
     * 4 = 5.
     */
    private int zzb;
    private String zze = "";
    private String zzf = "";
    private String zzg = "";

    private zzazf() {
    }

    static {
        GeneratedMessage.zzap(zzazf.class, zzh);
    }

    public static zzazf zzd(byte[] bytes) throws InvalidMessageException {
        return (zzazf) GeneratedMessage.zzaz(zzh, bytes);
    }

    public static zzaze zzf() {
        return (zzaze) zzh.zzak();
    }

    public final String zza() {
        return this.zze;
    }

    public final String zzb() {
        return this.zzf;
    }

    public final String zzc() {
        return this.zzg;
    }

    // Dispatches the generated message operations by method id.
    @Override
    protected final Object zze(int methodId, Object argument, Object extra) {
        // Id 4 reaches index 3 and a new zzazf; id 5 reaches a zzaze builder.
        int index = methodId - 1;
        if (index == 0) {
            return (byte) 1;
        }
        if (index == 2) {
            Object[] fieldInfo = {"", "", "", ""};
            return zzaq(zzh, "", fieldInfo);
        } else if (index != 3) {
            if (index == 4) {
                return new zzaze((byte[]) null);
            }
            if (index != 5) {
                throw null;
            }
            return zzh;
        } else {
            return new zzazf();
        }
    }

    final void zzg(String value) {
        this.zzb |= 1;
        this.zze = value;
    }

    final void zzh(String value) {
        this.zzb |= 2;
        this.zzf = value;
    }

    final void zzi(String value) {
        this.zzb |= 4;
        this.zzg = value;
    }
}

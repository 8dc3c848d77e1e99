/*
 * Message with one string field and a presence bit; the default zzf, handed to zzap in the static
 * block, is the parse template in zzb and the builder source in zzc.
 */
package com.google.android.gms.internal.home;

public final class zzazb extends GeneratedMessage implements MessageOrBuilder {
    static final zzazb zzf = new zzazb();
    /**
     * Only bit 1 is used, and zzd sets it together with zze.
     */
    private int zzb;
    private String zze = "";

    private zzazb() {
    }

    static {
        GeneratedMessage.zzap(zzazb.class, zzf);
    }

    public static zzazb zzb(byte[] bytes) throws InvalidMessageException {
        return (zzazb) GeneratedMessage.zzaz(zzf, bytes);
    }

    public static zzaza zzc() {
        return (zzaza) zzf.zzak();
    }

    public final String zza() {
        return this.zze;
    }

    final void zzd(String value) {
        this.zzb |= 1;
        this.zze = value;
    }

    // Dispatches the generated message operations by method id.
    @Override
    protected final Object zze(int methodId, Object argument, Object extra) {
        // Id 3 gives the two-entry table to zzaq, id 4 a new zzazb, id 5 a zzaza builder and id 6
        // zzf.
        int index = methodId - 1;
        if (index == 0) {
            return (byte) 1;
        }
        if (index == 2) {
            Object[] fieldInfo = {"", ""};
            return zzaq(zzf, "", fieldInfo);
        } else if (index != 3) {
            if (index == 4) {
                return new zzaza((byte[]) null);
            }
            if (index != 5) {
                throw null;
            }
            return zzf;
        } else {
            return new zzazb();
        }
    }
}

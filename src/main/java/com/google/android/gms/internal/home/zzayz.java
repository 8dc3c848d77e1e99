/*
 * Generated message with two strings tracked by bits 1 and 2 of zzb, plus a parser zzc and a
 * builder factory zzd, both built on the default zzg that is handed to zzap at class load.
 */
package com.google.android.gms.internal.home;

public final class zzayz extends GeneratedMessage implements MessageOrBuilder {
    static final zzayz zzg = new zzayz();
    private int zzb;
    private String zze = "";
    private String zzf = "";

    private zzayz() {
    }

    static {
        GeneratedMessage.zzap(zzayz.class, zzg);
    }

    public static zzayz zzc(byte[] bytes) throws InvalidMessageException {
        return (zzayz) GeneratedMessage.zzaz(zzg, bytes);
    }

    public static zzayy zzd() {
        return (zzayy) zzg.zzak();
    }

    public final String zza() {
        return this.zze;
    }

    public final String zzb() {
        return this.zzf;
    }

    final void zzf(String value) {
        this.zzb |= 1;
        this.zze = value;
    }

    /**
     * Only bit 2 is touched, so calling zzg after zzf has run leaves zzb at 3 and the first string
     * unchanged.
     */
    final void zzg(String value) {
        this.zzb |= 2;
        this.zzf = value;
    }

    // Dispatches the generated message operations by method id.
    @Override
    protected final Object zze(int methodId, Object argument, Object extra) {
        // Id 4 reaches index 3 and a new zzayz, id 5 a zzayy builder and id 6 the default.
        int index = methodId - 1;
        if (index == 0) {
            return (byte) 1;
        }
        if (index == 2) {
            Object[] fieldInfo = {"", "", ""};
            return zzaq(zzg, "", fieldInfo);
        } else if (index != 3) {
            if (index == 4) {
                return new zzayy((byte[]) null);
            }
            if (index != 5) {
                throw null;
            }
            return zzg;
        } else {
            return new zzayz();
        }
    }
}

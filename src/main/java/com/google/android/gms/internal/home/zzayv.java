/*
 * Generated message with two string fields, each paired with a bit in zzb; the default zzg is
 * handed to zzap at class load and drives parsing in zzc and builders in zzd. The names zzf and
 * zzg each stand for both a field and a setter: zzf is the second string and also the first
 * setter, and zzg is the default instance and also the second setter.
 */
package com.google.android.gms.internal.home;

public final class zzayv extends GeneratedMessage implements MessageOrBuilder {
    static final zzayv zzg = new zzayv();
    /**
     * Bit 1 marks zze and bit 2 marks zzf, so after both setters run, zzb is 1 | 2 = 3.
     */
    private int zzb;
    private String zze = "";
    private String zzf = "";

    private zzayv() {
    }

    static {
        GeneratedMessage.zzap(zzayv.class, zzg);
    }

    public static zzayv zzc(byte[] bytes) throws InvalidMessageException {
        return (zzayv) GeneratedMessage.zzaz(zzg, bytes);
    }

    public static zzayu zzd() {
        return (zzayu) zzg.zzak();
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

    final void zzg(String value) {
        this.zzb |= 2;
        this.zzf = value;
    }

    // Dispatches the generated message operations by method id.
    @Override
    protected final Object zze(int methodId, Object argument, Object extra) {
        int index = methodId - 1;
        if (index == 0) {
            return (byte) 1;
        }
        if (index == 2) {
            Object[] fieldInfo = {"", "", ""};
            return zzaq(zzg, "", fieldInfo);
        } else if (index != 3) {
            if (index == 4) {
                return new zzayu((byte[]) null);
            }
            if (index != 5) {
                throw null;
            }
            return zzg;
        } else {
            return new zzayv();
        }
    }
}

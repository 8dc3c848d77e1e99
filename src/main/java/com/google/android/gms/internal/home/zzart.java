/*
 * Message type with a string, three ints, a repeated list and a boolean. The int zzb is a bit mask
 * read by zza, zzc and zzh, while the other getters return their fields directly. The shared
 * instance zzj is created when the class loads, registered with GeneratedMessage.zzap, and
 * returned by the static zzj().
 */
package com.google.android.gms.internal.home;

import java.util.List;

public final class zzart extends GeneratedMessage implements MessageOrBuilder {
    static final zzart zzj = new zzart();
    private String zzi;
    /**
     * Bit mask: bit 1 backs zza, bit 2 backs zzc and bit 4 backs zzh. For example, a value of 5
     * makes zza and zzh true and zzc false.
     */
    private int zzb;
    private int zzf;
    private RepeatedFieldList zzg;
    private boolean zzh;
    private int zze;

    /**
     * Starts zzi as an empty string rather than null, so zzi() returns a string on a fresh
     * instance; zzg comes from zzaw().
     */
    private zzart() {
        zzi = "";
        zzg = zzaw();
    }

    static {
        GeneratedMessage.zzap(zzart.class, zzj);
    }

    /**
     * Same dispatch as the other messages here: code 3 gives zzaq a six-entry table, 4 returns a
     * new zzart, 5 a zzars builder and 6 zzj. Code 2 and unknown codes throw.
     */
    @Override
    protected final Object zze(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] objects = {"", "", "", "", "", ""};
                return zzaq(zzj, "", objects);
            case 3:
                return new zzart();
            case 4:
                return new zzars(null);
            case 5:
                return zzj;
        }
    }

    public static zzart zzj() {
        return zzj;
    }

    public final boolean zza() {
        return (zzb & 1) != 0;
    }

    public final int zzb() {
        return zze;
    }

    public final boolean zzc() {
        return (zzb & 2) != 0;
    }

    public final int zzd() {
        return zzf;
    }

    public final List zzf() {
        return zzg;
    }

    public final boolean zzg() {
        return zzh;
    }

    public final boolean zzh() {
        return (zzb & 4) != 0;
    }

    public final String zzi() {
        return zzi;
    }
}

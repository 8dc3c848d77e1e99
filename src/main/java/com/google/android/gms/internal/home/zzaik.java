/*
 * Message combining a choice between an ExpressionProto and a string, both kept in zzf with the
 * active case recorded in zze. It also holds an optional DurationMessage tracked by bit value 4 of
 * zzb. Readers check zze before casting zzf and fall back to defaults otherwise, and zzk turns zze
 * into a case ordinal.
 */
package com.google.android.gms.internal.home;

public final class zzaik extends GeneratedMessage<zzaik, zzaij> implements zzain {
    static final zzaik zzj;
    private int zzb;
    /**
     * Holds whichever choice member is active. Its runtime type follows zze: 2 means
     * ExpressionProto, 3 means String, and 0 means nothing has been set.
     */
    private Object zzf;
    private int zze = 0;
    private boolean zzh;
    private DurationMessage zzi;
    private String zzg = "";

    static {
        zzaik choiceMessage = new zzaik();
        zzj = choiceMessage;
        GeneratedMessage.zzap(zzaik.class, choiceMessage);
    }

    private zzaik() {
    }

    public static zzaij zzf() {
        return (zzaij) zzj.zzak();
    }

    public final ExpressionProto zza() {
        // Casting only under zze == 2 keeps a String in zzf from causing a ClassCastException; any
        // other case returns ExpressionProto.zzf().
        if (zze == 2) {
            return (ExpressionProto) zzf;
        }
        return ExpressionProto.zzf();
    }

    @Override
    public final DurationMessage zzc() {
        DurationMessage value = zzi;
        return value == null ? DurationMessage.zzh() : value;
    }

    public final String zzd() {
        if (zze == 3) {
            return (String) zzf;
        }
        return "";
    }

    @Override
    protected final Object zze(int method, Object first, Object second) {
        int methodIndex = method - 1;
        if (methodIndex == 0) {
            return (byte) 1;
        }
        if (methodIndex == 2) {
            Object[] objArr = {"", "", "", "", ExpressionProto.class, "", ""};
            return zzaq(zzj, "", objArr);
        }
        if (methodIndex == 3) {
            return new zzaik();
        }
        if (methodIndex == 4) {
            return new zzaij();
        }
        if (methodIndex != 5) {
            throw null;
        }
        return zzj;
    }

    final void zzh(ExpressionProto value) {
        // The null check comes first, so a null argument throws NullPointerException before zzf or
        // zze changes.
        value.getClass();
        zzf = value;
        zze = 2;
    }

    public static zzaik zzg() {
        return zzj;
    }

    @Override
    public final boolean zzb() {
        return (zzb & 4) != 0;
    }

    final void zzi(DurationMessage value) {
        // zzc() substitutes DurationMessage.zzh() whenever zzi is null, while zzb() reports only
        // whether this setter ran.
        zzi = value;
        zzb |= 4;
    }

    // Maps the stored field number of the active choice to its case ordinal.
    public final int zzk() {
        // For example, zze == 3 yields 2 and zze == 0 (nothing set) yields 3. Any value other than
        // 0, 2 or 3 yields 0.
        int i = zze;
        if (i == 0) {
            return 3;
        }
        if (i == 2) {
            return 1;
        }
        if (i != 3) {
            return 0;
        }
        return 2;
    }
}

/*
 * Message holding two ints whose presence is tracked by bits in zzb. Its default instance is
 * registered at class load, and zze dispatches the base class's one-based requests the same way as
 * the other messages here. Readers pair each value getter with a presence check.
 */
package com.google.android.gms.internal.home;

public final class zzahs extends GeneratedMessage<zzahs, zzahr> implements MessageOrBuilder {
    static final zzahs zzg;
    /**
     * Presence mask: bit value 1 marks zze as set and bit value 2 marks zzf. An unset int still
     * reads as 0, so the mask is the only way to tell unset from zero.
     */
    private int zzb;
    private int zze;
    private int zzf;

    static {
        zzahs intPairMessage = new zzahs();
        zzg = intPairMessage;
        GeneratedMessage.zzap(zzahs.class, intPairMessage);
    }

    private zzahs() {
    }

    @Override
    protected final Object zze(int method, Object first, Object second) {
        int methodIndex = method - 1;
        if (methodIndex == 0) {
            return (byte) 1;
        }
        if (methodIndex == 2) {
            Object[] objArr = {"", "", ""};
            return zzaq(zzg, "", objArr);
        }
        if (methodIndex == 3) {
            return new zzahs();
        }
        if (methodIndex == 4) {
            return new zzahr();
        }
        if (methodIndex != 5) {
            throw null;
        }
        return zzg;
    }

    public static zzahs zzf() {
        return zzg;
    }

    /**
     * True only when bit value 1 of zzb is set. For example, zzb == 3 makes both this and zzc()
     * true, while zzb == 2 makes only zzc() true.
     */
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
}

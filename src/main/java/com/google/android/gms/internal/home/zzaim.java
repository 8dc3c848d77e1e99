/*
 * Message holding one DurationMessage together with an int field zzb. zza substitutes
 * DurationMessage.zzh() when the field is unset, and the static zzb returns the registered default
 * instance. zze dispatches requests like the sibling messages.
 */
package com.google.android.gms.internal.home;

public final class zzaim extends GeneratedMessage<zzaim, zzail> implements MessageOrBuilder {
    static final zzaim zzf;
    private int zzb;
    private DurationMessage zze;

    static {
        zzaim metadataMessage = new zzaim();
        zzf = metadataMessage;
        GeneratedMessage.zzap(zzaim.class, metadataMessage);
    }

    private zzaim() {
    }

    public final DurationMessage zza() {
        // The field is read once into a local, so the null test and the returned value refer to
        // the same object.
        DurationMessage value = zze;
        return value == null ? DurationMessage.zzh() : value;
    }

    @Override
    protected final Object zze(int method, Object first, Object second) {
        // Index 2 passes two field-array entries to zzaq, and indexes 1 or above 5 end in throw
        // null.
        int methodIndex = method - 1;
        if (methodIndex == 0) {
            return (byte) 1;
        }
        if (methodIndex == 2) {
            Object[] objArr = {"", ""};
            return zzaq(zzf, "", objArr);
        }
        if (methodIndex == 3) {
            return new zzaim();
        }
        if (methodIndex == 4) {
            return new zzail();
        }
        if (methodIndex != 5) {
            throw null;
        }
        return zzf;
    }

    public static zzaim zzb() {
        return zzf;
    }
}

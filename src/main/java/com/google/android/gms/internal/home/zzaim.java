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
        DurationMessage value = zze;
        return value == null ? DurationMessage.zzh() : value;
    }

    @Override
    protected final Object zze(int i, Object obj, Object obj2) {
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            Object[] objArr = {"", ""};
            return zzaq(zzf, "", objArr);
        }
        if (i2 == 3) {
            return new zzaim();
        }
        if (i2 == 4) {
            return new zzail();
        }
        if (i2 != 5) {
            throw null;
        }
        return zzf;
    }

    public static zzaim zzb() {
        return zzf;
    }
}

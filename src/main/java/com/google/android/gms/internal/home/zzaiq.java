package com.google.android.gms.internal.home;

public final class zzaiq extends GeneratedMessage<zzaiq, zzaip> implements MessageOrBuilder {
    static final zzaiq zzf;
    private int zzb;
    private DurationMessage zze;

    static {
        zzaiq metadataHolderMessage = new zzaiq();
        zzf = metadataHolderMessage;
        GeneratedMessage.zzap(zzaiq.class, metadataHolderMessage);
    }

    private zzaiq() {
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
            return new zzaiq();
        }
        if (i2 == 4) {
            return new zzaip();
        }
        if (i2 != 5) {
            throw null;
        }
        return zzf;
    }

    public static zzaiq zzb() {
        return zzf;
    }
}

package com.google.android.gms.internal.home;

public final class zzamt extends GeneratedMessage implements MessageOrBuilder {
    static final zzamt zzf = new zzamt();
    private int zzb;
    private DurationMessage zze;

    static {
        GeneratedMessage.zzap(zzamt.class, zzf);
    }

    private zzamt() {
    }

    public final DurationMessage zza() {
        DurationMessage duration = this.zze;
        return duration == null ? DurationMessage.zzh() : duration;
    }

    @Override
    protected final Object zze(int i, Object obj, Object obj2) {
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 != 2) {
            if (i2 == 3) {
                return new zzamt();
            }
            if (i2 == 4) {
                return new zzams(null);
            }
            if (i2 == 5) {
                return zzf;
            }
            throw null;
        }
        Object[] objArr = {"", ""};
        return zzaq(zzf, "", objArr);
    }

    public static zzamt zzb() {
        return zzf;
    }
}

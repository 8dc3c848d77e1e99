package com.google.android.gms.internal.home;

import java.util.List;

public final class zzaqd extends GeneratedMessage implements MessageOrBuilder {
    @Override
    protected final Object zze(int i, Object obj, Object obj2) {
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            Object[] objArr = {"", ""};
            return zzaq(zzf, "", objArr);
        } else if (i2 != 3) {
            if (i2 == 4) {
                return new zzaqc(null);
            }
            if (i2 == 5) {
                return zzf;
            }
            throw null;
        } else {
            return new zzaqd();
        }
    }

    private zzaqd() {
    }

    private String zzb = "";
    private RepeatedFieldList zze = zzaw();

    public final String zza() {
        return zzb;
    }

    public final List zzb() {
        return zze;
    }

    public static zzaqd zzc() {
        return zzf;
    }
    static final zzaqd zzf;
    static {
        zzaqd instance = new zzaqd();
        zzf = instance;
        GeneratedMessage.zzap(zzaqd.class, instance);
    }
}

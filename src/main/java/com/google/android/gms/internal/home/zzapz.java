package com.google.android.gms.internal.home;

public final class zzapz extends GeneratedMessage implements MessageOrBuilder {
    @Override
    protected final Object zze(int i, Object obj, Object obj2) {
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            Object[] objArr = {""};
            return zzaq(zze, "", objArr);
        } else if (i2 != 3) {
            if (i2 == 4) {
                return new zzapy(null);
            }
            if (i2 == 5) {
                return zze;
            }
            throw null;
        } else {
            return new zzapz();
        }
    }

    private zzapz() {
    }

    private String zzb = "";

    public final String zza() {
        return zzb;
    }

    public static zzapz zzb() {
        return zze;
    }
    static final zzapz zze;
    static {
        zzapz instance = new zzapz();
        zze = instance;
        GeneratedMessage.zzap(zzapz.class, instance);
    }
}

package com.google.android.gms.internal.home;

public final class zzaqo extends GeneratedMessage implements MessageOrBuilder {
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
                return new zzaqn(null);
            }
            if (i2 == 5) {
                return zzf;
            }
            throw null;
        } else {
            return new zzaqo();
        }
    }

    private zzaqo() {
    }

    private String zzb = "";
    private String zze = "";
    static final zzaqo zzf;
    static {
        zzaqo instance = new zzaqo();
        zzf = instance;
        GeneratedMessage.zzap(zzaqo.class, instance);
    }
}

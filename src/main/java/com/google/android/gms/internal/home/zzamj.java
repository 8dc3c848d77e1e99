package com.google.android.gms.internal.home;

import java.util.List;

public final class zzamj extends GeneratedMessage implements MessageOrBuilder {
    static final zzamj zze = new zzamj();
    private RepeatedFieldList zzb = zzaw();

    static {
        GeneratedMessage.zzap(zzamj.class, zze);
    }

    private zzamj() {
    }

    @Override
    protected final Object zze(int i, Object obj, Object obj2) {
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 != 2) {
            if (i2 == 3) {
                return new zzamj();
            }
            if (i2 == 4) {
                return new zzami(null);
            }
            if (i2 == 5) {
                return zze;
            }
            throw null;
        }
        Object[] objArr = {"", zzauu.class};
        return zzaq(zze, "", objArr);
    }

    public static zzamj zzb() {
        return zze;
    }

    public final List zza() {
        return this.zzb;
    }
}

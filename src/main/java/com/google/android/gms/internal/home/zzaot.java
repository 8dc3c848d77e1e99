package com.google.android.gms.internal.home;

import java.util.List;

public final class zzaot extends GeneratedMessage implements MessageOrBuilder {
    static final zzaot zzf = new zzaot();
    private RepeatedFieldList zze = zzaw();
    private String zzb = "";

    static {
        GeneratedMessage.zzap(zzaot.class, zzf);
    }

    private zzaot() {
    }

    // Dispatches on the operation index passed in by the message runtime.
    @Override
    protected final Object zze(int i, Object obj, Object obj2) {
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 != 2) {
            if (i2 == 3) {
                return new zzaot();
            }
            if (i2 == 4) {
                return new zzaos(null);
            }
            if (i2 == 5) {
                return zzf;
            }
            throw null;
        }
        Object[] objArr = {"", ""};
        zzaot defaultInstance = zzf;
        return zzaq(defaultInstance, "", objArr);
    }

    public static zzaot zzb() {
        return zzf;
    }

    public final List zza() {
        return this.zze;
    }
}

package com.google.android.gms.internal.home;

import java.util.List;

public final class zzamz extends GeneratedMessage implements MessageOrBuilder {
    static final zzamz zzg = new zzamz();
    private int zzb;
    private zzauu zzf;
    private RepeatedFieldList zze = zzaw();

    static {
        GeneratedMessage.zzap(zzamz.class, zzg);
    }

    private zzamz() {
    }

    public final zzauu zzb() {
        zzauu fieldType = this.zzf;
        return fieldType == null ? zzauu.zzj() : fieldType;
    }

    @Override
    protected final Object zze(int i, Object obj, Object obj2) {
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 != 2) {
            if (i2 == 3) {
                return new zzamz();
            }
            if (i2 == 4) {
                return new zzamy(null);
            }
            if (i2 == 5) {
                return zzg;
            }
            throw null;
        }
        Object[] objArr = {"", "", zzauu.class, ""};
        return zzaq(zzg, "", objArr);
    }

    public static zzamz zzc() {
        return zzg;
    }

    public final List zza() {
        return this.zze;
    }
}

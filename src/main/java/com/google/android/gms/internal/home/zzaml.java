package com.google.android.gms.internal.home;

import java.util.List;

public final class zzaml extends GeneratedMessage implements MessageOrBuilder {
    static final zzaml zzh = new zzaml();
    private int zzb;
    private String zze = "";
    private RepeatedFieldList zzg = zzaw();
    private zzamj zzf;

    static {
        GeneratedMessage.zzap(zzaml.class, zzh);
    }

    private zzaml() {
    }

    public final zzamj zzb() {
        zzamj value = this.zzf;
        return value == null ? zzamj.zzb() : value;
    }

    @Override
    protected final Object zze(int i, Object obj, Object obj2) {
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 != 2) {
            if (i2 == 3) {
                return new zzaml();
            }
            if (i2 == 4) {
                return new zzamk(null);
            }
            if (i2 == 5) {
                return zzh;
            }
            throw null;
        }
        Object[] objArr = {"", "", "", "", zzamj.class};
        return zzaq(zzh, "", objArr);
    }

    public static zzaml zzd() {
        return zzh;
    }

    public final String zza() {
        return this.zze;
    }

    public final List zzc() {
        return this.zzg;
    }
}

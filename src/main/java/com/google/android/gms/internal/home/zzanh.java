package com.google.android.gms.internal.home;

import java.util.List;

public final class zzanh extends GeneratedMessage implements MessageOrBuilder {
    static final zzanh zzh = new zzanh();
    private int zze;
    private RepeatedFieldList zzg = zzaw();
    private String zzf = "";
    private String zzb = "";

    static {
        GeneratedMessage.zzap(zzanh.class, zzh);
    }

    private zzanh() {
    }

    @Override
    protected final Object zze(int i, Object obj, Object obj2) {
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 != 2) {
            if (i2 == 3) {
                return new zzanh();
            }
            if (i2 == 4) {
                return new zzang(null);
            }
            if (i2 == 5) {
                return zzh;
            }
            throw null;
        }
        Object[] objArr = {"", "", "", ""};
        return zzaq(zzh, "", objArr);
    }

    public static zzanh zzf() {
        return zzh;
    }

    public final String zza() {
        return this.zzb;
    }

    public final int zzb() {
        return this.zze;
    }

    public final String zzc() {
        return this.zzf;
    }

    public final List zzd() {
        return this.zzg;
    }
}

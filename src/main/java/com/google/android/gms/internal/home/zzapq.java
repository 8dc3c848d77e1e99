package com.google.android.gms.internal.home;

public final class zzapq extends GeneratedMessage implements MessageOrBuilder {

    public static zzapp zzc() {
        return (zzapp) zzf.zzak();
    }

    final void zzd(String str) {
        str.getClass();
        this.zzb = str;
    }

    final void zzf(String str) {
        str.getClass();
        this.zze = str;
    }

    private String zzb = "";
    private String zze = "";

    public final String zza() {
        return zzb;
    }

    public final String zzb() {
        return zze;
    }
    static final zzapq zzf;
    static {
        zzapq instance = new zzapq();
        zzf = instance;
        GeneratedMessage.zzap(zzapq.class, instance);
    }

    private zzapq() {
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
        } else if (i2 != 3) {
            if (i2 == 4) {
                return new zzapp(null);
            }
            if (i2 == 5) {
                return zzf;
            }
            throw null;
        } else {
            return new zzapq();
        }
    }
}

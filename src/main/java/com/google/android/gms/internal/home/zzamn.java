package com.google.android.gms.internal.home;

public final class zzamn extends GeneratedMessage implements MessageOrBuilder {
    static final zzamn zzg = new zzamn();
    private int zzb;
    private String zze = "";
    private String zzf = "";

    static {
        GeneratedMessage.zzap(zzamn.class, zzg);
    }

    private zzamn() {
    }

    @Override
    protected final Object zze(int i, Object obj, Object obj2) {
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 != 2) {
            if (i2 == 3) {
                return new zzamn();
            }
            if (i2 == 4) {
                return new zzamm(null);
            }
            if (i2 == 5) {
                return zzg;
            }
            throw null;
        }
        Object[] objArr = {"", "", ""};
        return zzaq(zzg, "", objArr);
    }

    public static zzamn zzc() {
        return zzg;
    }

    public final String zza() {
        return this.zze;
    }

    public final String zzb() {
        return this.zzf;
    }
}

package com.google.android.gms.internal.home;

public final class zzanb extends GeneratedMessage implements MessageOrBuilder {
    static final zzanb zzg = new zzanb();
    private int zzb;
    private String zze = "";
    private String zzf = "";

    static {
        GeneratedMessage.zzap(zzanb.class, zzg);
    }

    private zzanb() {
    }

    @Override
    protected final Object zze(int i, Object obj, Object obj2) {
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 != 2) {
            if (i2 == 3) {
                return new zzanb();
            }
            if (i2 == 4) {
                return new zzana(null);
            }
            if (i2 == 5) {
                return zzg;
            }
            throw null;
        }
        Object[] objArr = {"", "", ""};
        return zzaq(zzg, "", objArr);
    }

    public static zzanb zzc() {
        return zzg;
    }

    public final String zza() {
        return this.zze;
    }

    public final String zzb() {
        return this.zzf;
    }
}

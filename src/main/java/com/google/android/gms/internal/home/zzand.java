package com.google.android.gms.internal.home;

public final class zzand extends GeneratedMessage implements MessageOrBuilder {
    static final zzand zzg = new zzand();
    private int zzf;
    private int zzb = 0;
    private Object zze;

    static {
        GeneratedMessage.zzap(zzand.class, zzg);
    }

    private zzand() {
    }

    public final int zza() {
        if (this.zzb == 1) {
            return (Integer) this.zze;
        }
        return 0;
    }

    public final String zzb() {
        if (this.zzb == 2) {
            return (String) this.zze;
        }
        return "";
    }

    @Override
    protected final Object zze(int i, Object obj, Object obj2) {
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 != 2) {
            if (i2 == 3) {
                return new zzand();
            }
            if (i2 == 4) {
                return new zzanc(null);
            }
            if (i2 == 5) {
                return zzg;
            }
            throw null;
        }
        Object[] objArr = {"", "", ""};
        return zzaq(zzg, "", objArr);
    }

    public static zzand zzd() {
        return zzg;
    }

    public final int zzc() {
        return this.zzf;
    }

    public final int zzg() {
        int i = this.zzb;
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    return 2;
                }
                return 0;
            }
            return 1;
        }
        return 3;
    }
}

package com.google.android.gms.internal.home;

public final class zzaqk extends GeneratedMessage implements MessageOrBuilder {

    public final zzauw zzf() {
        zzauw value = this.zzj;
        return value == null ? zzauw.zzn() : value;
    }

    public final int zza() {
        return this.zze;
    }

    public final boolean zzb() {
        return this.zzg;
    }

    public final boolean zzc() {
        return this.zzh;
    }

    public final boolean zzd() {
        return this.zzi;
    }

    @Override
    protected final Object zze(int i, Object obj, Object obj2) {
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            Object[] objArr = {"", "", "", "", "", "", ""};
            return zzaq(zzk, "", objArr);
        } else if (i2 != 3) {
            if (i2 == 4) {
                return new zzaqj(null);
            }
            if (i2 == 5) {
                return zzk;
            }
            throw null;
        } else {
            return new zzaqk();
        }
    }

    private zzaqk() {
    }

    private boolean zzg;
    private int zze;
    private boolean zzi;
    static final zzaqk zzk;
    static {
        zzaqk instance = new zzaqk();
        zzk = instance;
        GeneratedMessage.zzap(zzaqk.class, instance);
    }

    private zzauw zzj;
    private boolean zzh;
    private String zzf = "";
    private int zzb;
}

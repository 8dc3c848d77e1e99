package com.google.android.gms.internal.home;

public final class zzrf extends GeneratedMessage implements MessageOrBuilder {
    static final zzrf zzh;
    private int zzb;
    private zzhx zze;
    private zzhx zzf;
    private zzri zzg;

    static {
        zzrf instance = new zzrf();
        zzh = instance;
        GeneratedMessage.zzap(zzrf.class, instance);
    }

    private zzrf() {
    }

    public static zzre zzh() {
        return (zzre) zzh.zzak();
    }

    // Dispatch on the operation code: 1 initialized flag, 3 field info, 4 new message, 5 new builder, 6 default instance.
    @Override
    protected final Object zze(int code, Object firstArg, Object secondArg) {
        int i = code - 1;
        if (i != 0) {
            if (i != 2) {
                if (i == 3) {
                    return new zzrf();
                }
                if (i == 4) {
                    return new zzre((byte[]) null);
                }
                if (i == 5) {
                    return zzh;
                }
                throw null;
            }
            return zzaq(zzh, "", new Object[]{"", "", "", ""});
        }
        return (byte) 1;
    }

    public static zzrf zzi() {
        return zzh;
    }

    public final boolean zza() {
        return (this.zzb & 1) != 0;
    }

    public final zzhx zzb() {
        zzhx value = this.zze;
        return value == null ? zzhx.zza() : value;
    }

    public final boolean zzc() {
        return (this.zzb & 2) != 0;
    }

    public final zzhx zzd() {
        zzhx value = this.zzf;
        return value == null ? zzhx.zza() : value;
    }

    public final boolean zzf() {
        return (this.zzb & 4) != 0;
    }

    public final zzri zzg() {
        zzri value = this.zzg;
        return value == null ? zzri.zzd() : value;
    }

    final void zzj(zzhx value) {
        this.zze = value;
        this.zzb |= 1;
    }

    final void zzk(zzhx value) {
        this.zzf = value;
        this.zzb |= 2;
    }

    final void zzl(zzri value) {
        value.getClass();
        this.zzg = value;
        this.zzb |= 4;
    }
}
